package org.eclipse.jetty.servlet;

import averroes.AbstractLibrary;

public class Holder extends BaseHolder {
  static { AbstractLibrary.instance.doItAll(); }

  /**
   * new Holder() calls doItAll three times: in AbstractLifeCycle, BaseHolder, then here.
   */
  public Holder() { AbstractLibrary lp = AbstractLibrary.instance; lp.libraryPointsTo = this; lp.doItAll(); }
}
