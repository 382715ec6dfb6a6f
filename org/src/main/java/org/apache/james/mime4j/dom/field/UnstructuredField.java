/*
 * Extends ParsedField with one getter that returns the value as a String.
 */
package org.apache.james.mime4j.dom.field;

public interface UnstructuredField extends ParsedField {

	String getValue();
}
