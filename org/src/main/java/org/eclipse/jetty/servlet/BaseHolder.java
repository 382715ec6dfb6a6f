/*
 * Abstract holder that records each new instance in the shared libraryPointsTo field and calls
 * doItAll, also once at class load.
 */
package org.eclipse.jetty.servlet;

import static averroes.AbstractLibrary.instance;

import org.eclipse.jetty.util.component.AbstractLifeCycle;
import org.eclipse.jetty.util.component.Dumpable;

public abstract class BaseHolder extends AbstractLifeCycle implements Dumpable
{
  static { instance.doItAll(); }

  /**
   * The assignment comes before doItAll, so the field already refers to this object when that call
   * runs.
   */
  public BaseHolder() { instance.libraryPointsTo = this; instance.doItAll(); }
}
