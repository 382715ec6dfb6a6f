/*
 * Every constructor and addServlet write their reference arguments and then this into the shared
 * instance.libraryPointsTo field before calling instance.doItAll, so doItAll always runs with the
 * field holding the receiver. The class declares no fields, so it keeps no state of its own
 * between calls.
 */
package org.eclipse.jetty.servlet;

import static averroes.AbstractLibrary.instance;

import org.eclipse.jetty.server.HandlerContainer;
import org.eclipse.jetty.server.handler.ContextHandler;

/**
 * This class declares no static initializer of its own, unlike the holder classes.
 */
public class ServletContextHandler extends ContextHandler {
  public ServletContextHandler() { instance.libraryPointsTo = this; instance.doItAll(); }
  /**
   * The int options value is never recorded, since only reference arguments are written to
   * libraryPointsTo.
   */
  public ServletContextHandler(int options) { instance.libraryPointsTo = this; instance.doItAll(); }
  /**
   * Each assignment overwrites libraryPointsTo, so the field ends holding this, which is assigned
   * last.
   */
  public ServletContextHandler(HandlerContainer parent, String contextPath) { instance.libraryPointsTo = parent; instance.libraryPointsTo = contextPath; instance.libraryPointsTo = this; instance.doItAll(); }
  public ServletContextHandler(HandlerContainer parent, String contextPath, int options) { instance.libraryPointsTo = parent; instance.libraryPointsTo = contextPath; instance.libraryPointsTo = this; instance.doItAll(); }
  /**
   * The sessions and security flags are dropped in the same way as options in the other overloads.
   */
  public ServletContextHandler(HandlerContainer parent, String contextPath, boolean sessions, boolean security) { instance.libraryPointsTo = parent; instance.libraryPointsTo = contextPath; instance.libraryPointsTo = this; instance.doItAll(); }

  /**
   * The holder and pathSpec assignments are overwritten before doItAll runs, and neither is stored
   * anywhere else in this class.
   */
  public void addServlet(ServletHolder holder, String pathSpec) { instance.libraryPointsTo = holder; instance.libraryPointsTo = pathSpec; instance.libraryPointsTo = this; instance.doItAll(); }
}
