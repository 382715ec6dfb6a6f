/*
 * Abstract SingleBody subtype whose constructor publishes the receiver and calls doItAll.
 */
package org.apache.james.mime4j.dom;

import static averroes.AbstractLibrary.instance;

public abstract class BinaryBody extends SingleBody {

  public BinaryBody() {
    instance.libraryPointsTo = this;
    instance.doItAll();
  }
  
}
