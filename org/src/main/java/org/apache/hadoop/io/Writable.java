/*
 * Interface with no methods, so implementing it adds no obligations.
 */
package org.apache.hadoop.io;

public interface Writable {
}
