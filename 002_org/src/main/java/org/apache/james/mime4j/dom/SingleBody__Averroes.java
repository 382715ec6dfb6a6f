package org.apache.james.mime4j.dom;

import averroes.AbstractLibrary;

class SingleBody__Averroes extends SingleBody {

  /**
   * Two doItAll calls per instance: SingleBody's constructor, then this one.
   */
  public SingleBody__Averroes() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
  }
}
