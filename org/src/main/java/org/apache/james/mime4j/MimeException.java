/*
 * Checked exception with four constructors that differ only in which of message and cause they
 * write to the shared field before the receiver. None of them passes its arguments to the
 * Exception superclass, so the implicit no-argument Exception constructor runs in every case.
 */
package org.apache.james.mime4j;

import static averroes.AbstractLibrary.instance;

public class MimeException extends Exception {

    public MimeException(String message) {
        instance.libraryPointsTo = message;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    public MimeException(Throwable cause) {
        instance.libraryPointsTo = cause;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    public MimeException(String message, Throwable cause) {
        instance.libraryPointsTo = message;
        instance.libraryPointsTo = cause;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    public MimeException() {
        instance.libraryPointsTo = this;
        instance.doItAll();
    }
    
}
