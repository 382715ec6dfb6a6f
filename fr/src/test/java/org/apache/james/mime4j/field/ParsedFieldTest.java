/*
 * Checks that AbstractField.parse returns a result even for a bad Date header. A well-formed date
 * is valid with no exception; a malformed one is invalid and keeps the parse exception that
 * explains why.
 */
package org.apache.james.mime4j.field;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ParsedFieldTest
{
    @Test
    void parserTellsValidAndInvalidDateFields() throws Exception
    {
        ParsedField valid = AbstractField.parse("Date: Thu, 1 Jan 2026 10:00:00 +0000");
        // The value is not a date, yet parse returns a field carrying the error rather than
        // throwing.
        ParsedField invalid = AbstractField.parse("Date: not a date");

        assertTrue(valid.isValidField());
        assertNull(valid.getParseException());
        assertFalse(invalid.isValidField());
        assertNotNull(invalid.getParseException());
    }
}
