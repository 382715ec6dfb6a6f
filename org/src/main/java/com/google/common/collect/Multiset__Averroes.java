/*
 * Multiset class whose constructor and iterator pass this to AbstractLibrary's shared field and
 * call doItAll. iterator returns the field's value, cast to Iterator.
 */
package com.google.common.collect;

import averroes.AbstractLibrary;

import java.util.Iterator;

class Multiset__Averroes implements Multiset {

	public Iterator iterator() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();

		return (Iterator) AbstractLibrary.instance.libraryPointsTo;
	}

	public Multiset__Averroes() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

}
