package org.apache.hadoop.util;

import averroes.AbstractLibrary;

class Progressable__Averroes implements Progressable {

  /**
   * Puts the new object in the shared field, then calls doItAll.
   */
  public Progressable__Averroes() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
  }
}
