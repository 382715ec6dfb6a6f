/*
 * Implements collect by writing key, value and then the receiver into the shared field in that
 * order and then calling doItAll; the constructor does the same with the receiver alone.
 */
package org.apache.hadoop.mapred;

import static averroes.AbstractLibrary.instance;

import java.io.IOException;

class OutputCollector__Averroes implements OutputCollector {

  @Override
  public void collect(Object key, Object value) throws IOException {
    instance.libraryPointsTo = key;
    instance.libraryPointsTo = value;
    instance.libraryPointsTo = this;
    instance.doItAll();
  }

  public OutputCollector__Averroes() {
    instance.libraryPointsTo = this;
    instance.doItAll();
  }

}
