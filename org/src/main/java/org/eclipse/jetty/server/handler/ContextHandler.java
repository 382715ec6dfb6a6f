/*
 * Passes context handlers and their context paths to the shared library object. Each constructor
 * and setContextPath writes its arguments in parameter order, then the handler, and runs doItAll;
 * class initialisation runs doItAll too.
 */
package org.eclipse.jetty.server.handler;

import static averroes.AbstractLibrary.instance;

import org.eclipse.jetty.server.HandlerContainer;
import org.eclipse.jetty.util.Attributes;
import org.eclipse.jetty.util.component.Graceful;

/**
 * Request context for a handler tree.
 */
public class ContextHandler extends ScopedHandler implements Attributes, Graceful {
    static {
        instance.doItAll();
    }

    public ContextHandler() {
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    public ContextHandler(final String contextPath) {
        instance.libraryPointsTo = contextPath;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    /**
     * @param parent
     *            the parent handler
     * @param contextPath
     *            the context path
     */
    public ContextHandler(final HandlerContainer parent, final String contextPath) {
        // parent and contextPath are both overwritten before doItAll runs, so at run time the
        // field holds only this. The earlier writes record that either may flow into it.
        instance.libraryPointsTo = parent;
        instance.libraryPointsTo = contextPath;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    public void setContextPath(final String contextPath) {
        instance.libraryPointsTo = contextPath;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }
}
