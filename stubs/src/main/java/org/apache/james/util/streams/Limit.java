// Stand-in of the mail server's result limit.
package org.apache.james.util.streams;

public final class Limit {

    public static Limit limit(int limit) {
        return new Limit(limit);
    }

    private final int limit;

    private Limit(int limit) {
        this.limit = limit;
    }

    public int getLimit() {
        return limit;
    }
}
