/*
 * Security exception whose constructors store the message, if there is one, and then the new
 * instance in libraryPointsTo before calling doItAll.
 */
package javax.crypto;

import averroes.AbstractLibrary;

import java.security.GeneralSecurityException;

public class BadPaddingException extends GeneralSecurityException {
    public BadPaddingException() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public BadPaddingException(String msg) {
        AbstractLibrary.instance.libraryPointsTo = msg;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

}
