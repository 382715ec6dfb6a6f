/*
 * Concrete BinaryBody; constructing one runs the SingleBody, BinaryBody and then this constructor,
 * so doItAll runs three times.
 */
package org.apache.james.mime4j.dom;

import static averroes.AbstractLibrary.instance;

class BinaryBody__Averroes extends BinaryBody {

  public BinaryBody__Averroes() {
    instance.libraryPointsTo = this;
    instance.doItAll();
  }
  
}
