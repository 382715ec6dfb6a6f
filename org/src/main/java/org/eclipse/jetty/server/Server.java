/*
 * Routes Jetty server construction and join through the shared library object, and runs doItAll
 * once more when the class is initialised.
 */
package org.eclipse.jetty.server;

import static averroes.AbstractLibrary.instance;

import org.eclipse.jetty.server.handler.HandlerWrapper;
import org.eclipse.jetty.util.Attributes;

/**
 * Jetty HTTP Servlet Server.
 */
public class Server extends HandlerWrapper implements Attributes {
    static {
        instance.doItAll();
    }

    public Server() {
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    /**
     * The port argument is not passed on; only the new server reaches the field.
     */
    public Server(final int port) {
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    public void join() throws InterruptedException {
        instance.libraryPointsTo = this;
        instance.doItAll();
    }
}
