/*
 * Public, stable interface that extends java.io.Closeable and adds no methods.
 */
package org.apache.hadoop.io;

import org.apache.hadoop.classification.InterfaceAudience;
import org.apache.hadoop.classification.InterfaceStability;

@InterfaceAudience.Public
@InterfaceStability.Stable
public interface Closeable extends java.io.Closeable {
}
