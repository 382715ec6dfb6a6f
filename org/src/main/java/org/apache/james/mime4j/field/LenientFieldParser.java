/*
 * Each constructor, getParser and class initialisation call doItAll on the shared library
 * instance; getParser returns the field's content afterwards.
 */
package org.apache.james.mime4j.field;

import averroes.AbstractLibrary;

import org.apache.james.mime4j.dom.FieldParser;

public class LenientFieldParser extends DelegatingFieldParser {
	static {
		AbstractLibrary.instance.doItAll();
	}

	public static FieldParser getParser() {
		// No value is written first, so the parser returned is whatever the shared field holds
		// after doItAll.
		AbstractLibrary.instance.doItAll();
		return (FieldParser) AbstractLibrary.instance.libraryPointsTo;
	}

	public LenientFieldParser() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}
}
