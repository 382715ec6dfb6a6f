/*
 * Declares Attributes as an interface with no methods.
 */
package org.eclipse.jetty.util;

public interface Attributes {
}
