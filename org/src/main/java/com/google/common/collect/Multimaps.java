/*
 * Static helper whose synchronizedMultimap stores its argument in AbstractLibrary's shared field,
 * calls doItAll and returns the field's value cast to Multimap.
 */
package com.google.common.collect;

import averroes.AbstractLibrary;

public final class Multimaps {

	public Multimaps() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public static Multimap synchronizedMultimap(Multimap multimap) {
		AbstractLibrary.instance.libraryPointsTo = multimap;
		AbstractLibrary.instance.doItAll();

		return (Multimap) AbstractLibrary.instance.libraryPointsTo;
	}

}
