/*
 * Final multimap class. create stores nothing first and returns whatever AbstractLibrary's shared
 * field holds after doItAll, cast to this type.
 */
package com.google.common.collect;

import averroes.AbstractLibrary;

public final class ArrayListMultimap extends AbstractListMultimap {

	public static ArrayListMultimap create() {
		AbstractLibrary.instance.doItAll();

		return (ArrayListMultimap) AbstractLibrary.instance.libraryPointsTo;
	}

	public ArrayListMultimap() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

}
