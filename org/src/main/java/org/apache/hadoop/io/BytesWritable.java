/*
 * Byte-array writable built on BinaryComparable. Its constructors store the given array, if any,
 * and the new instance in libraryPointsTo before calling doItAll.
 */
package org.apache.hadoop.io;

import averroes.AbstractLibrary;

public class BytesWritable extends BinaryComparable
        implements WritableComparable {
    public BytesWritable() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public BytesWritable(byte[] bytes) {
        AbstractLibrary.instance.libraryPointsTo = bytes;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public byte[] getBytes() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        // The array is read back from the shared field after doItAll and may be null.
        return (byte[]) AbstractLibrary.instance.libraryPointsTo;
    }

    static {
        AbstractLibrary.instance.doItAll();
    }

}
