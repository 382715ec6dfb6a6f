/*
 * Lifecycle type that, after the AbstractLifeCycle constructor, records itself in libraryPointsTo
 * and calls doItAll again.
 */
package org.eclipse.jetty.util.component;

import static averroes.AbstractLibrary.instance;

public class ContainerLifeCycle extends AbstractLifeCycle implements Container,Destroyable,Dumpable {
  static { instance.doItAll(); }

  public ContainerLifeCycle() { instance.libraryPointsTo = this; instance.doItAll(); }
}
