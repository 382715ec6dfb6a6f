/*
 * Declares Reporter as an interface that adds nothing to Progressable.
 */
package org.apache.hadoop.mapred;

public interface Reporter extends org.apache.hadoop.util.Progressable {
}
