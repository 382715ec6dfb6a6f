/*
 * Implements Mapper by routing each argument and then the receiver through the shared field
 * instance.libraryPointsTo and then calling doItAll; map, close and the constructor all follow
 * this pattern.
 */
package org.apache.hadoop.mapred;

import static averroes.AbstractLibrary.instance;

import java.io.IOException;

class Mapper__Averroes implements Mapper {

  @Override
  public void map(Object key, Object value, OutputCollector output,
          Reporter reporter) throws IOException {
    instance.libraryPointsTo = key;
    instance.libraryPointsTo = value;
    instance.libraryPointsTo = output;
    instance.libraryPointsTo = reporter;
    // The receiver goes in last, after all four arguments.
    instance.libraryPointsTo = this;
    instance.doItAll();
  }

  @Override
  public void close() throws IOException {
    instance.libraryPointsTo = this;
    instance.doItAll();
  }

  public Mapper__Averroes() {
    instance.libraryPointsTo = this;
    instance.doItAll();
  }
}
