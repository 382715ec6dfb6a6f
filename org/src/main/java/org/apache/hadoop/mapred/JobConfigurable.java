/*
 * Memberless marker type that Mapper, Reducer and MapReduceBase share.
 */
package org.apache.hadoop.mapred;

public interface JobConfigurable {

}
