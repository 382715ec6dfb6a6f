/*
 * Implements AddressListField without storing any state. Every method sets the shared
 * AbstractLibrary.instance.libraryPointsTo field to this and calls doItAll. Apart from
 * isValidField, each then returns the field's content after that call, cast to the declared return
 * type.
 */
package org.apache.james.mime4j.dom.field;

import averroes.AbstractLibrary;

import org.apache.james.mime4j.dom.address.AddressList;
import org.apache.james.mime4j.util.ByteSequence;

class AddressListField__Averroes implements AddressListField {

	public AddressListField__Averroes() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public ByteSequence getRaw() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
		return (ByteSequence) AbstractLibrary.instance.libraryPointsTo;
	}

	public boolean isValidField() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
		// Always reports the field as well-formed; the result does not depend on doItAll or on the
		// shared field.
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

	public AddressList getAddressList() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
		// Returns whatever object doItAll left in the shared field; an object of any other type
		// makes the cast throw ClassCastException.
		return (AddressList) AbstractLibrary.instance.libraryPointsTo;
	}

}
