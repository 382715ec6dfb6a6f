/*
 * Security exception for block-size errors whose constructors store the optional message and then
 * the new instance in libraryPointsTo before calling doItAll.
 */
package javax.crypto;

import averroes.AbstractLibrary;

import java.security.GeneralSecurityException;

public class IllegalBlockSizeException extends GeneralSecurityException {
    public IllegalBlockSizeException() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public IllegalBlockSizeException(String msg) {
        AbstractLibrary.instance.libraryPointsTo = msg;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

}
