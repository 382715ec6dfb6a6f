/*
 * Checks the placeholder protocol through a recording model installed as AbstractLibrary.instance
 * before each test. The tests confirm that the receiver is the last value the model sees and that
 * each member returns whatever the model left. They also confirm that a left value of the wrong
 * type makes the member's cast throw ClassCastException.
 */
package org.apache.james.mime4j.dom.field;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import averroes.AbstractLibrary;

import com.google.common.collect.ArrayListMultimap;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.hadoop.io.Text;
import org.apache.james.mime4j.dom.address.Mailbox;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PlaceholderTest {

    /** Records what the field holds at each doItAll, then leaves its own value there if set. */
    static class RecordingModel extends AbstractLibrary {
        final List<Object> seen = new ArrayList<>();
        Object leave;
        /**
         * Kept apart from leave so that null can be left on purpose. While this is false, doItAll
         * keeps the field exactly as the placeholder wrote it.
         */
        boolean leaves;

        @Override
        public void doItAll() {
            seen.add(libraryPointsTo);
            if (leaves) {
                libraryPointsTo = leave;
            }
        }

        void leave(Object value) {
            leave = value;
            leaves = true;
        }
    }

    private RecordingModel model;

    /**
     * A fresh model for each test empties seen and clears any left value, because the static
     * instance would otherwise carry them into the next test.
     */
    @BeforeEach
    void install() {
        model = new RecordingModel();
        AbstractLibrary.instance = model;
    }

    /**
     * Throws IndexOutOfBoundsException when nothing was recorded, because the index is then -1.
     */
    private Object last() {
        return model.seen.get(model.seen.size() - 1);
    }

    @Test
    void receiverIsWrittenAfterArgumentsBeforeEachDoItAll() {
        Mailbox mailbox = new Mailbox("alice", "example.org");
        assertSame(mailbox, last());

        Text text = new Text("hello");
        assertSame(text, last());
        text.set("other");
        assertSame(text, last());

        DateTimeField field = new DateTimeField__Averroes();
        field.isValidField();
        assertSame(field, last());
    }

    @Test
    void memberReturnsWhatTheModelLeft() {
        Text text = new Text("hello");
        DateTimeField field = new DateTimeField__Averroes();
        Date date = new Date(0);

        model.leave("from the model");
        assertEquals("from the model", text.toString());
        assertEquals("from the model", field.getBody());
        model.leave(date);
        assertSame(date, field.getDate());
        model.leave(null);
        assertNull(field.getDate());
        // leaves is still true after leave(null), so this static factory also returns null rather
        // than a multimap. isValidField still returns true whatever is left.
        assertNull(ArrayListMultimap.create());
        assertTrue(field.isValidField());
    }

    @Test
    void valueOfAnotherTypeFailsTheCast() {
        DateTimeField field = new DateTimeField__Averroes();
        Text text = new Text("x");

        // The cast fails in both directions: getDate casts the left String to Date, and toString
        // casts the left Date to String.
        model.leave("not a date");
        assertThrows(ClassCastException.class, field::getDate);
        model.leave(new Date(0));
        assertThrows(ClassCastException.class, text::toString);
    }
}
