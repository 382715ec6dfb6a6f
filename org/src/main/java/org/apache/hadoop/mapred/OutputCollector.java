/*
 * Declares collect, which accepts one key and value pair per call.
 */
package org.apache.hadoop.mapred;

import java.io.IOException;

public interface OutputCollector {
  void collect(Object key, Object value) throws IOException;
}
