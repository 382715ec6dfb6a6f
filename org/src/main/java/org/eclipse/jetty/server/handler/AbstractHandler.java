package org.eclipse.jetty.server.handler;

import static averroes.AbstractLibrary.instance;

import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.util.component.ContainerLifeCycle;

/**
 * Abstract Handler: base class for implementations of the {@link Handler}
 * interface.
 */
public abstract class AbstractHandler extends ContainerLifeCycle implements Handler {
    static {
        // Runs once, after the ContainerLifeCycle static initializer.
        instance.doItAll();
    }

    /**
     * Subclass constructors run this body first, so doItAll runs once per constructor level.
     */
    public AbstractHandler() {
        instance.libraryPointsTo = this;
        instance.doItAll();
    }
}
