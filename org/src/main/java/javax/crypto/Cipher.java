/*
 * Cipher with no fields of its own. getInstance, init and doFinal each store their object
 * arguments and the receiver in AbstractLibrary.instance.libraryPointsTo and call doItAll, and any
 * result is read back from that field. Callers use getInstance, then init, then doFinal.
 */
package javax.crypto;

import averroes.AbstractLibrary;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

public class Cipher {
    public final static Cipher getInstance(String transformation)
            throws NoSuchAlgorithmException, NoSuchPaddingException {
        AbstractLibrary.instance.libraryPointsTo = transformation;
        AbstractLibrary.instance.doItAll();
        // The returned Cipher is whatever the shared field holds after doItAll, cast to Cipher, so
        // it may be null.
        return (Cipher) AbstractLibrary.instance.libraryPointsTo;
    }

    public final void init(int op, Key key) throws InvalidKeyException {
        // Only the key and the receiver are recorded; op is not read here.
        AbstractLibrary.instance.libraryPointsTo = key;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public final byte[] doFinal(byte[] input) throws IllegalBlockSizeException,
            BadPaddingException {
        AbstractLibrary.instance.libraryPointsTo = input;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        // The output array is taken from the shared field after doItAll, not computed from input
        // in this body.
        return (byte[]) AbstractLibrary.instance.libraryPointsTo;
    }

    public Cipher() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    static {
        AbstractLibrary.instance.doItAll();
    }

}
