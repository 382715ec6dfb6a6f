package org.eclipse.jetty.servlet;

import averroes.AbstractLibrary;

import javax.servlet.Servlet;

import org.eclipse.jetty.server.UserIdentity$Scope;

public class ServletHolder extends Holder implements UserIdentity$Scope, Comparable
{
  static { AbstractLibrary.instance.doItAll(); }

  /**
   * new ServletHolder() calls doItAll four times, once per constructor from AbstractLifeCycle
   * down.
   */
  public ServletHolder() { AbstractLibrary lp = AbstractLibrary.instance; lp.libraryPointsTo = this; lp.doItAll();}
  public ServletHolder(Servlet servlet) { AbstractLibrary lp = AbstractLibrary.instance; lp.libraryPointsTo = servlet; lp.libraryPointsTo = this; lp.doItAll(); }

  public ServletHolder(String name, Class servlet) { AbstractLibrary lp = AbstractLibrary.instance; lp.libraryPointsTo = name; lp.libraryPointsTo = servlet; lp.libraryPointsTo = this; lp.doItAll(); }

  public ServletHolder(String name, Servlet servlet) { AbstractLibrary lp = AbstractLibrary.instance; lp.libraryPointsTo = name; lp.libraryPointsTo = servlet; lp.libraryPointsTo = this; lp.doItAll(); }

  public ServletHolder(Class servlet) {super(); AbstractLibrary lp = AbstractLibrary.instance; lp.libraryPointsTo = servlet; lp.libraryPointsTo = this; lp.doItAll(); }

  @Override
  public int compareTo(Object o) {
    AbstractLibrary lp = AbstractLibrary.instance; lp.libraryPointsTo = o; lp.libraryPointsTo = this;  lp.doItAll();
    return 1;
  }
}
