package org.apache.james.mime4j.field;

import org.apache.james.mime4j.parser.Field;

/**
 * A Field whose value has been parsed; a parse failure is available from getParseException.
 */
public interface ParsedField extends Field {
    public boolean isValidField();

    /**
     * @return an exception that occurred while parsing
     */
    public ParseException getParseException();
}
