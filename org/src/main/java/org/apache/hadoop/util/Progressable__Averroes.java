/*
 * Concrete Progressable whose constructor publishes the new instance and calls doItAll.
 */
package org.apache.hadoop.util;

import static averroes.AbstractLibrary.instance;

class Progressable__Averroes implements Progressable {

  public Progressable__Averroes() {
    instance.libraryPointsTo = this;
    instance.doItAll();
  }
}
