/*
 * Keeps no elements of its own. Each constructor and accessor writes its arguments, then itself,
 * into the shared AbstractLibrary.instance.libraryPointsTo field before calling doItAll. Because
 * this is written last, the field holds this list when doItAll starts.
 */
package org.apache.james.mime4j.dom.address;

import averroes.AbstractLibrary;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.List;

/**
 * A list of mailboxes and groups.
 */
public class AddressList extends AbstractList implements Serializable {

	public AddressList(List addresses, boolean groupList) {
		AbstractLibrary.instance.libraryPointsTo = addresses;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	@Override
	public int size() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
		// The size is fixed at 1 whatever list was passed in, so AbstractList iteration asks for
		// get(0) exactly once.
		return 1;
	}

	@Override
	public Object get(int index) {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
		// The index is ignored; the element is whatever object the shared field holds after
		// doItAll returns.
		return AbstractLibrary.instance.libraryPointsTo;
	}

	public AddressList() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

}
