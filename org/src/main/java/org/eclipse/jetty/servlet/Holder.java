/*
 * Concrete BaseHolder that repeats its parent's libraryPointsTo update and doItAll call.
 */
package org.eclipse.jetty.servlet;

import static averroes.AbstractLibrary.instance;

public class Holder extends BaseHolder {
  static { instance.doItAll(); }

  /**
   * Superclass constructors run first, so one new Holder sets libraryPointsTo and calls doItAll
   * three times.
   */
  public Holder() { instance.libraryPointsTo = this; instance.doItAll(); }
}
