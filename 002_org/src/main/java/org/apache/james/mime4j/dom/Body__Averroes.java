package org.apache.james.mime4j.dom;

import averroes.AbstractLibrary;

class Body__Averroes implements Body {

  /**
   * Puts the new object in the shared field, then calls doItAll.
   */
  public Body__Averroes() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
  }

}
