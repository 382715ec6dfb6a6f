/*
 * Empty interface with no methods; none of these types implement it.
 */
package org.eclipse.jetty.util.component;

public interface Graceful {

}
