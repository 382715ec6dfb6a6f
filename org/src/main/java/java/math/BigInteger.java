/*
 * BigInteger objects are built, printed and compared here without any arithmetic. Each constructor
 * stores its reference argument, then this, in AbstractLibrary.instance.libraryPointsTo and calls
 * doItAll. Primitive arguments such as signum, radix, numBits and certainty are never read. The
 * static block runs doItAll when the class is loaded.
 */
package java.math;

import averroes.AbstractLibrary;

import java.util.Random;

public class BigInteger extends Number implements Comparable{

    static {
        AbstractLibrary.instance.doItAll();
    }
    
    public BigInteger(byte[] val) {
        AbstractLibrary.instance.libraryPointsTo = val;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public BigInteger(int signum, byte[] magnitude) {
        AbstractLibrary.instance.libraryPointsTo = magnitude;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public BigInteger(String val, int radix) {
        AbstractLibrary.instance.libraryPointsTo = val;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    BigInteger(char[] val) {
        AbstractLibrary.instance.libraryPointsTo = val;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public BigInteger(String val) {
        AbstractLibrary.instance.libraryPointsTo = val;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public BigInteger(int numBits, Random rnd) {
        AbstractLibrary.instance.libraryPointsTo = rnd;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public BigInteger(int bitLength, int certainty, Random rnd) {
        AbstractLibrary.instance.libraryPointsTo = rnd;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    BigInteger(int[] magnitude, int signum) {
        AbstractLibrary.instance.libraryPointsTo = magnitude;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    /**
     * The returned string is whatever libraryPointsTo holds after doItAll, not a rendering in
     * radix; the cast fails for any value that is neither a String nor null.
     */
    public String toString(int radix) {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return (String) AbstractLibrary.instance.libraryPointsTo;
    }

    /**
     * Always returns 1, so a.compareTo(b) and b.compareTo(a) both report that the receiver is the
     * greater value, whatever the two numbers are.
     */
    @Override
    public int compareTo(Object otherNumber) {
        AbstractLibrary.instance.libraryPointsTo = otherNumber;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return 1;
    }

    /**
     * The no-argument form stores only this before calling doItAll.
     */
    public BigInteger() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }
}
