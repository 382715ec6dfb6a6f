// Stand-in of the mail server's user name: a plain string value.
package org.apache.james.core;

import java.util.Objects;

public final class Username {

    /**
     * Accepts any non-null string, whereas the mail server's Username checks the name's form.
     */
    public static Username of(String username) {
        return new Username(Objects.requireNonNull(username));
    }

    private final String value;

    private Username(String value) {
        this.value = value;
    }

    public String asString() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Username && ((Username) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
