/*
 * Empty interface; among these types, only ContainerLifeCycle implements it.
 */
package org.eclipse.jetty.util.component;

public interface Container {
}
