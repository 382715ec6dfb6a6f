/*
 * Declares WritableComparable as an interface joining Writable and raw Comparable.
 */
package org.apache.hadoop.io;

public interface WritableComparable extends Writable, Comparable {
}
