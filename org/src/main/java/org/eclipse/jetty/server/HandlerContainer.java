/*
 * Declares HandlerContainer as an interface that adds nothing to LifeCycle.
 */
package org.eclipse.jetty.server;

public interface HandlerContainer extends org.eclipse.jetty.util.component.LifeCycle {
}
