package org.eclipse.jetty.util.component;

import averroes.AbstractLibrary;

public abstract class AbstractLifeCycle implements LifeCycle {
  static { AbstractLibrary.instance.doItAll(); }

  public AbstractLifeCycle() { AbstractLibrary lp = AbstractLibrary.instance; lp.libraryPointsTo = this; lp.doItAll(); };
  /**
   * Final, so subclasses cannot override start; each call records this and runs doItAll.
   */
  public final void start() throws Exception { AbstractLibrary lp = AbstractLibrary.instance; lp.libraryPointsTo = this; lp.doItAll(); }
}
