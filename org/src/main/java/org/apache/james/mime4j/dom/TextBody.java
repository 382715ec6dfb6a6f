/*
 * Abstract SingleBody subtype; its constructor runs after the SingleBody one and publishes the
 * receiver again.
 */
package org.apache.james.mime4j.dom;

import static averroes.AbstractLibrary.instance;

public abstract class TextBody extends SingleBody {

  public TextBody() {
    instance.libraryPointsTo = this;
    instance.doItAll();
  }

}
