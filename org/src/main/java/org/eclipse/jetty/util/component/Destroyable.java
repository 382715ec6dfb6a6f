/*
 * Declares Destroyable as an interface with no methods.
 */
package org.eclipse.jetty.util.component;

public interface Destroyable {
}
