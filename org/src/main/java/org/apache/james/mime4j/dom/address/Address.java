/*
 * Each Address subclass constructor runs this first, publishing the new object in the shared
 * library field and then calling doItAll.
 */
package org.apache.james.mime4j.dom.address;

import averroes.AbstractLibrary;

import java.io.Serializable;

public abstract class Address implements Serializable {

	public Address() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

}
