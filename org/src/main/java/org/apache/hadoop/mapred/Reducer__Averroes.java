/*
 * Implements Reducer by writing each argument and then the receiver into the shared field before
 * calling doItAll. For values this is the iterator object itself, not its elements. close and the
 * constructor publish only the receiver.
 */
package org.apache.hadoop.mapred;

import static averroes.AbstractLibrary.instance;

import java.io.IOException;
import java.util.Iterator;

class Reducer__Averroes implements Reducer {
  @Override
  public void reduce(Object key, Iterator values, OutputCollector output,
          Reporter reporter) throws IOException {
    instance.libraryPointsTo = key;
    instance.libraryPointsTo = values;
    instance.libraryPointsTo = output;
    instance.libraryPointsTo = reporter;
    instance.libraryPointsTo = this;
    instance.doItAll();
  }

  @Override
  public void close() throws IOException {
    instance.libraryPointsTo = this;
    instance.doItAll();
  }

  public Reducer__Averroes() {
    instance.libraryPointsTo = this;
    instance.doItAll();
  }

}
