package org.apache.james.mime4j.dom.field;

import org.apache.james.mime4j.stream.Field;

/**
 * Base interface representing parsed header fields.
 */
public interface ParsedField extends Field {

	/**
	 * Tells whether this field is in a well-formed state.
	 * 
	 * @return whether this field is in a well-formed state.
	 */
	boolean isValidField();
}
