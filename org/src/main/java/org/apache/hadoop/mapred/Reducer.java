/*
 * Declares reduce, which takes one key, an Iterator of values, an output collector and a reporter.
 */
package org.apache.hadoop.mapred;

import java.io.IOException;
import java.util.Iterator;

import org.apache.hadoop.io.Closeable;

public interface Reducer extends JobConfigurable, Closeable {
  void reduce(Object key, Iterator values,
          OutputCollector output, Reporter reporter)
          throws IOException;
}
