/*
 * Base class whose constructor and close both publish the receiver into the shared library field,
 * then call doItAll.
 */
package org.apache.hadoop.mapred;

import static averroes.AbstractLibrary.instance;

import java.io.IOException;

import org.apache.hadoop.io.Closeable;

public class MapReduceBase implements Closeable, JobConfigurable
{

  public MapReduceBase() {
    instance.libraryPointsTo = this;
    instance.doItAll();
  }

  public void close() throws IOException {
    instance.libraryPointsTo = this;
    instance.doItAll();
  }

}
