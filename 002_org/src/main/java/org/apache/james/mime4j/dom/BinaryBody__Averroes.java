package org.apache.james.mime4j.dom;

import averroes.AbstractLibrary;

class BinaryBody__Averroes extends BinaryBody {

  /**
   * One instance triggers three doItAll calls: SingleBody, BinaryBody, then this constructor.
   */
  public BinaryBody__Averroes() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
  }
  
}
