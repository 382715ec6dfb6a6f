/*
 * Constructors and compareTo record their reference arguments, then this, in
 * instance.libraryPointsTo before each instance.doItAll call. This extends the recording chain
 * that Holder, BaseHolder and AbstractLifeCycle start.
 */
package org.eclipse.jetty.servlet;

import static averroes.AbstractLibrary.instance;

import javax.servlet.Servlet;

import org.eclipse.jetty.server.UserIdentity;

public class ServletHolder extends Holder implements UserIdentity.Scope, Comparable
{
  static { instance.doItAll(); }

  /**
   * new ServletHolder() calls doItAll four times, once per constructor from AbstractLifeCycle
   * down.
   */
  public ServletHolder() { instance.libraryPointsTo = this; instance.doItAll(); }
  public ServletHolder(Servlet servlet) { instance.libraryPointsTo = servlet; instance.libraryPointsTo = this; instance.doItAll(); }

  /**
   * The Class argument is recorded like any other object and is not instantiated here.
   */
  public ServletHolder(String name, Class servlet) { instance.libraryPointsTo = name; instance.libraryPointsTo = servlet; instance.libraryPointsTo = this; instance.doItAll(); }

  public ServletHolder(String name, Servlet servlet) { instance.libraryPointsTo = name; instance.libraryPointsTo = servlet; instance.libraryPointsTo = this; instance.doItAll(); }

  public ServletHolder(Class servlet) { instance.libraryPointsTo = servlet; instance.libraryPointsTo = this; instance.doItAll(); }

  @Override
  public int compareTo(Object o) {
    instance.libraryPointsTo = o; instance.libraryPointsTo = this; instance.doItAll();
    // Returns 1 for any o, including null or this itself, after recording it.
    return 1;
  }
}
