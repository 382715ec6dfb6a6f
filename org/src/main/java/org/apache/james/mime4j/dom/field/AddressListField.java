/*
 * Extends ParsedField with one getter for the field's AddressList.
 */
package org.apache.james.mime4j.dom.field;

import org.apache.james.mime4j.dom.address.AddressList;

public interface AddressListField extends ParsedField {

	AddressList getAddressList();
}
