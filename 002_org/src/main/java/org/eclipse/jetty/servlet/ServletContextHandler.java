package org.eclipse.jetty.servlet;

import averroes.AbstractLibrary;

import org.eclipse.jetty.server.HandlerContainer;
import org.eclipse.jetty.server.handler.ContextHandler;

/**
 * This class declares no static initializer of its own, unlike the holder classes.
 */
public class ServletContextHandler extends ContextHandler {
  public ServletContextHandler() { AbstractLibrary lp = AbstractLibrary.instance; lp.libraryPointsTo = this; lp.doItAll(); }
  public ServletContextHandler(int options) { AbstractLibrary lp = AbstractLibrary.instance; lp.libraryPointsTo = this; lp.doItAll(); }
  /**
   * Each assignment overwrites libraryPointsTo, so the field ends holding this, which is assigned
   * last.
   */
  public ServletContextHandler(HandlerContainer parent, String contextPath) { AbstractLibrary lp = AbstractLibrary.instance; lp.libraryPointsTo = parent; lp.libraryPointsTo = contextPath; lp.libraryPointsTo = this; lp.doItAll(); }
  public ServletContextHandler(HandlerContainer parent, String contextPath, int options) { AbstractLibrary lp = AbstractLibrary.instance; lp.libraryPointsTo = parent; lp.libraryPointsTo = contextPath; lp.libraryPointsTo = this; lp.doItAll(); }
  public ServletContextHandler(HandlerContainer parent, String contextPath, boolean sessions, boolean security) { AbstractLibrary lp = AbstractLibrary.instance; lp.libraryPointsTo = parent; lp.libraryPointsTo = contextPath; lp.libraryPointsTo = this; lp.doItAll(); }

  public void addServlet(ServletHolder holder, String pathSpec) { AbstractLibrary lp = AbstractLibrary.instance; lp.libraryPointsTo = holder; lp.libraryPointsTo = pathSpec; lp.libraryPointsTo = this; lp.doItAll(); }
}
