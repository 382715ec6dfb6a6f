/*
 * Each Throwable constructor and method follows the same pattern: it writes its arguments and then
 * the instance itself to AbstractLibrary.instance.libraryPointsTo, then calls doItAll. The static
 * block also calls doItAll once, when the class is loaded. The Throwable keeps no state of its
 * own; every value passes through that single shared field.
 */
package java.lang;

import averroes.AbstractLibrary;

import java.io.Serializable;

public class Throwable implements Serializable {

    static {
        AbstractLibrary.instance.doItAll();
    }

    public Throwable() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public Throwable(String message) {
        AbstractLibrary.instance.libraryPointsTo = message;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public Throwable(String message, Throwable cause) {
        AbstractLibrary.instance.libraryPointsTo = message;
        AbstractLibrary.instance.libraryPointsTo = cause;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public Throwable(Throwable cause) {
        AbstractLibrary.instance.libraryPointsTo = cause;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    /**
     * The two boolean flags are never read; only message, cause and this reach the shared field.
     */
    protected Throwable(String message,
            Throwable cause,
            boolean enableSuppression,
            boolean writableStackTrace) {
        AbstractLibrary.instance.libraryPointsTo = message;
        AbstractLibrary.instance.libraryPointsTo = cause;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    /**
     * Returns whatever libraryPointsTo holds once doItAll has run, cast to Throwable; the cast
     * fails unless that value is a Throwable or null.
     */
    public synchronized Throwable fillInStackTrace() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return (Throwable) AbstractLibrary.instance.libraryPointsTo;
    }

    public final synchronized void addSuppressed(Throwable exception) {
        AbstractLibrary.instance.libraryPointsTo = exception;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public void printStackTrace() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }
}
