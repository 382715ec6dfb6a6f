package org.apache.james.mime4j.dom;

import averroes.AbstractLibrary;

public abstract class BinaryBody extends SingleBody {

  /**
   * Runs after SingleBody's constructor, so each level calls doItAll again.
   */
  public BinaryBody() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
  }
  
}
