/*
 * Declares Handler as an interface joining LifeCycle and Destroyable, with no methods.
 */
package org.eclipse.jetty.server;

public interface Handler extends org.eclipse.jetty.util.component.LifeCycle, org.eclipse.jetty.util.component.Destroyable {
}
