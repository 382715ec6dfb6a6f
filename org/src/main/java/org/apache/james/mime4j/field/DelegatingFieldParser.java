/*
 * Parses header fields by passing the raw field, the monitor and this through the shared
 * AbstractLibrary.instance.libraryPointsTo field and calling doItAll. parse returns whatever that
 * field holds afterwards as a ParsedField. The delegate is written to the shared field but is not
 * kept by the instance.
 */
package org.apache.james.mime4j.field;

import averroes.AbstractLibrary;

import org.apache.james.mime4j.codec.DecodeMonitor;
import org.apache.james.mime4j.dom.FieldParser;
import org.apache.james.mime4j.dom.field.ParsedField;
import org.apache.james.mime4j.stream.Field;

/** Field parser that delegates to another field parser. */
public class DelegatingFieldParser implements FieldParser {

	public DelegatingFieldParser(FieldParser delegate) {
		AbstractLibrary.instance.libraryPointsTo = delegate;
		AbstractLibrary.instance.libraryPointsTo = this;
		// The delegate is overwritten by this before doItAll runs, so the field holds this parser
		// when the call starts.
		AbstractLibrary.instance.doItAll();
	}

	public ParsedField parse(Field rawField, DecodeMonitor monitor) {
		AbstractLibrary.instance.libraryPointsTo = rawField;
		AbstractLibrary.instance.libraryPointsTo = monitor;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
		// The result comes from the shared field after doItAll; any object there that is not a
		// ParsedField makes this cast throw ClassCastException.
		return (ParsedField) AbstractLibrary.instance.libraryPointsTo;
	}

	public DelegatingFieldParser() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

}
