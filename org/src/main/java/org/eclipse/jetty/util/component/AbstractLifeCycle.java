/*
 * Base lifecycle type whose constructor and start each store the object in libraryPointsTo, then
 * call doItAll.
 */
package org.eclipse.jetty.util.component;

import static averroes.AbstractLibrary.instance;

public abstract class AbstractLifeCycle implements LifeCycle {
  static { instance.doItAll(); }

  public AbstractLifeCycle() { instance.libraryPointsTo = this; instance.doItAll(); }
  /**
   * Final, so no subclass can override start; nothing here stops repeated calls.
   */
  public final void start() throws Exception { instance.libraryPointsTo = this; instance.doItAll(); }
}
