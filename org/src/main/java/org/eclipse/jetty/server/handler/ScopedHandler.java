/*
 * Declares abstract ScopedHandler under HandlerWrapper, adding no members.
 */
package org.eclipse.jetty.server.handler;

public abstract class ScopedHandler extends HandlerWrapper {
}
