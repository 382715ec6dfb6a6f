/*
 * Concrete SingleBody; construction runs the SingleBody constructor first, so doItAll runs twice.
 */
package org.apache.james.mime4j.dom;

import static averroes.AbstractLibrary.instance;

class SingleBody__Averroes extends SingleBody {

  public SingleBody__Averroes() {
    instance.libraryPointsTo = this;
    instance.doItAll();
  }
}
