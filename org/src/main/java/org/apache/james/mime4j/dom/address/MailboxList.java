/*
 * A list of mailboxes that keeps no elements itself. Constructors and accessors put their
 * arguments and then this into the shared AbstractLibrary.instance.libraryPointsTo field and call
 * doItAll, so the field holds this list when that call starts.
 */
package org.apache.james.mime4j.dom.address;

import averroes.AbstractLibrary;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.List;

/**
 * A list of mailboxes.
 */
public class MailboxList extends AbstractList implements Serializable {

	public MailboxList(List mailboxes, boolean copy) {
		AbstractLibrary.instance.libraryPointsTo = mailboxes;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	@Override
	public int size() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
		// The size is always 1, independent of the list or copy flag given at construction.
		return 1;
	}

	@Override
	public Object get(int index) {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
		// The index is not checked; any value returns the shared field's content after doItAll.
		return AbstractLibrary.instance.libraryPointsTo;
	}

	public MailboxList() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

}
