/*
 * Constructors hand the given map, if any, and then the new instance to AbstractLibrary's shared
 * libraryPointsTo field, then call doItAll.
 */
package com.google.common.collect;

import averroes.AbstractLibrary;

import java.util.Map;

abstract class AbstractListMultimap extends AbstractMultimap implements ListMultimap {

	protected AbstractListMultimap(Map theMap) {
		AbstractLibrary.instance.libraryPointsTo = theMap;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public AbstractListMultimap() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

}
