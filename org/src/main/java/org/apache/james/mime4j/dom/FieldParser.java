/*
 * Declares parse, which turns a stream Field into a ParsedField under a DecodeMonitor.
 */
package org.apache.james.mime4j.dom;

import org.apache.james.mime4j.codec.DecodeMonitor;
import org.apache.james.mime4j.dom.field.ParsedField;
import org.apache.james.mime4j.stream.Field;

public interface FieldParser {

    ParsedField parse(Field field, DecodeMonitor monitor);

}
