// Stand-in of the mail server's message id: a plain string value.
package org.apache.james.mailbox.model;

/**
 * The mail server's MessageId is an interface; here any string serves.
 */
public final class MessageId {

    public static MessageId of(String value) {
        return new MessageId(value);
    }

    private final String value;

    private MessageId(String value) {
        this.value = value;
    }

    public String serialize() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MessageId && ((MessageId) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
