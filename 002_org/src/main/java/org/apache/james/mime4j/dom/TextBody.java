package org.apache.james.mime4j.dom;

import averroes.AbstractLibrary;

public abstract class TextBody extends SingleBody {

  /**
   * Runs after SingleBody's constructor, calling doItAll a second time.
   */
  public TextBody() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
  }

}
