package org.eclipse.jetty.util.component;

import averroes.AbstractLibrary;

public class ContainerLifeCycle extends AbstractLifeCycle implements Container,Destroyable,Dumpable {
  static { AbstractLibrary.instance.doItAll(); }

  /**
   * Runs after AbstractLifeCycle's constructor, so doItAll is called twice per instance.
   */
  public ContainerLifeCycle() { AbstractLibrary lp = AbstractLibrary.instance; lp.libraryPointsTo = this; lp.doItAll(); }
}
