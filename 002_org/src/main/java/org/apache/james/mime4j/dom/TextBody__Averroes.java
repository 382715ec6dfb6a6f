package org.apache.james.mime4j.dom;

import averroes.AbstractLibrary;

class TextBody__Averroes extends TextBody {

  /**
   * Three doItAll calls per instance: SingleBody, TextBody, then this constructor.
   */
  public TextBody__Averroes() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
  }
}
