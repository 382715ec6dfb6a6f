/*
 * Concrete TextBody; one construction calls doItAll three times along the constructor chain.
 */
package org.apache.james.mime4j.dom;

import static averroes.AbstractLibrary.instance;

class TextBody__Averroes extends TextBody {

  public TextBody__Averroes() {
    instance.libraryPointsTo = this;
    instance.doItAll();
  }
}
