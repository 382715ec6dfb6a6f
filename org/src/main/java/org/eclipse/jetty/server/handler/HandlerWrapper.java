/*
 * Declares HandlerWrapper under AbstractHandler and HandlerContainer, adding no members.
 */
package org.eclipse.jetty.server.handler;

public class HandlerWrapper extends AbstractHandler implements org.eclipse.jetty.server.HandlerContainer {
}
