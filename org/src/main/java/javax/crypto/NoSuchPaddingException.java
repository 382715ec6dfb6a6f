/*
 * Security exception for padding errors whose constructors store the optional message and then the
 * new instance in libraryPointsTo before calling doItAll.
 */
package javax.crypto;

import averroes.AbstractLibrary;

import java.security.GeneralSecurityException;

public class NoSuchPaddingException extends GeneralSecurityException {
    public NoSuchPaddingException() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public NoSuchPaddingException(String msg) {
        AbstractLibrary.instance.libraryPointsTo = msg;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

}
