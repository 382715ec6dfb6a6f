/*
 * Declares the map callback, which takes a key, a value, an output collector and a reporter.
 */
package org.apache.hadoop.mapred;

import java.io.IOException;

import org.apache.hadoop.io.Closeable;

public interface Mapper extends JobConfigurable, Closeable {
  void map(Object key, Object value, OutputCollector output,
          Reporter reporter) throws IOException;
}
