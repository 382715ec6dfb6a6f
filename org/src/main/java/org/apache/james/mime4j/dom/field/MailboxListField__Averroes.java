/*
 * Implements MailboxListField through the shared AbstractLibrary.instance.libraryPointsTo field.
 * Each method stores this there and calls doItAll. Apart from isValidField, each then returns the
 * field's value after that call, cast to its return type, so no result depends on data held by the
 * instance itself.
 */
package org.apache.james.mime4j.dom.field;

import averroes.AbstractLibrary;

import org.apache.james.mime4j.dom.address.MailboxList;
import org.apache.james.mime4j.util.ByteSequence;

class MailboxListField__Averroes implements MailboxListField {

	public MailboxListField__Averroes() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public MailboxList getMailboxList() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
		// Gives back the shared field's content after doItAll; the cast to MailboxList throws
		// ClassCastException if that content has another type.
		return (MailboxList) AbstractLibrary.instance.libraryPointsTo;
	}

	public ByteSequence getRaw() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
		return (ByteSequence) AbstractLibrary.instance.libraryPointsTo;
	}

	public boolean isValidField() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
		// Validity is fixed at true and is never derived from the shared field.
		return true;
	}

	public String getName() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
		return (String) AbstractLibrary.instance.libraryPointsTo;
	}

	public String getBody() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
		return (String) AbstractLibrary.instance.libraryPointsTo;
	}

}
