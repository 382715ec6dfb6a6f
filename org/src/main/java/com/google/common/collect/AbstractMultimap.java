/*
 * Implements each Multimap operation the same way. Each argument and then this is stored into
 * AbstractLibrary.instance.libraryPointsTo, doItAll is called, and the method either returns a
 * fixed value or casts whatever the field holds afterward. The class declares no fields of its
 * own, so every method works only through that one field, reached through the static instance.
 */
package com.google.common.collect;

import averroes.AbstractLibrary;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

abstract class AbstractMultimap implements Multimap, Serializable {

	protected AbstractMultimap(Map theMap) {
		AbstractLibrary.instance.libraryPointsTo = theMap;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public boolean put(Object key, Object value) {
		AbstractLibrary.instance.libraryPointsTo = key;
		AbstractLibrary.instance.libraryPointsTo = value;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();

		// put reports a change on every call, for any key and value, duplicates included.
		return true;
	}

	public void clear() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public Collection get(Object key) {
		AbstractLibrary.instance.libraryPointsTo = key;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();

		// Returns the field's value after doItAll, cast to Collection. A value of another type
		// throws ClassCastException, while null passes through.
		return (Collection) AbstractLibrary.instance.libraryPointsTo;
	}

	public Set keySet() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();

		return (Set) AbstractLibrary.instance.libraryPointsTo;
	}

	public Multiset keys() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();

		return (Multiset) AbstractLibrary.instance.libraryPointsTo;
	}

	public Collection values() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();

		return (Collection) AbstractLibrary.instance.libraryPointsTo;
	}

	public AbstractMultimap() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

}
