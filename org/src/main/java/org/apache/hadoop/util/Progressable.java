/*
 * Declares no members; Progressable__Averroes provides a concrete implementation of it.
 */
package org.apache.hadoop.util;

public interface Progressable {
}
