package org.eclipse.jetty.servlet;

import averroes.AbstractLibrary;

import org.eclipse.jetty.util.component.AbstractLifeCycle;
import org.eclipse.jetty.util.component.Dumpable;

/**
 * Constructing any subclass runs each constructor in the chain, superclass first, and each one
 * calls doItAll.
 */
public abstract class BaseHolder extends AbstractLifeCycle implements Dumpable
{
  static { AbstractLibrary.instance.doItAll(); }

  public BaseHolder() { AbstractLibrary lp = AbstractLibrary.instance; lp.libraryPointsTo = this; lp.doItAll(); }
}
