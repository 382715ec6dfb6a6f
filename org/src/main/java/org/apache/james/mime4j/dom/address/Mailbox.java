/*
 * Models a mailbox address with no fields of its own. Every constructor writes its arguments into
 * the shared AbstractLibrary.instance.libraryPointsTo field one after another, each write
 * replacing the previous one, then writes this and calls doItAll. The getters and toString set the
 * field to this, call doItAll and return the field's content after that call, cast to String.
 */
package org.apache.james.mime4j.dom.address;

import averroes.AbstractLibrary;

public class Mailbox extends Address {

	static {
		// Class initialisation also calls doItAll, before any constructor body runs, with whatever
		// the shared field holds at that moment.
		AbstractLibrary.instance.doItAll();
	}

	Mailbox(String string, Mailbox mailbox) {
		AbstractLibrary.instance.libraryPointsTo = string;
		AbstractLibrary.instance.libraryPointsTo = mailbox;
		// Because this is written last, the field holds the new mailbox when doItAll starts; the
		// string and mailbox values written just before are overwritten at once.
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	/**
	 * Creates a mailbox with the specified local part and domain.
	 * 
	 * @param localPart the local part.
	 * @param domain the domain.
	 */
	public Mailbox(String localPart, String domain) {
		AbstractLibrary.instance.libraryPointsTo = localPart;
		AbstractLibrary.instance.libraryPointsTo = domain;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public Mailbox(String name, String route, String domain) {
		AbstractLibrary.instance.libraryPointsTo = name;
		AbstractLibrary.instance.libraryPointsTo = route;
		AbstractLibrary.instance.libraryPointsTo = domain;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public String getName() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
		// The cast throws ClassCastException if doItAll leaves an object other than a String, or
		// null, in the shared field.
		return (String) AbstractLibrary.instance.libraryPointsTo;
	}

	public String getAddress() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
		return (String) AbstractLibrary.instance.libraryPointsTo;
	}

	@Override
	public String toString() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
		return (String) AbstractLibrary.instance.libraryPointsTo;
	}

	public Mailbox() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

}
