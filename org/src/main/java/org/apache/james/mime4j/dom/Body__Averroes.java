/*
 * Concrete Body whose constructor publishes the new instance and calls doItAll.
 */
package org.apache.james.mime4j.dom;

import static averroes.AbstractLibrary.instance;

class Body__Averroes implements Body {

  public Body__Averroes() {
    instance.libraryPointsTo = this;
    instance.doItAll();
  }

}
