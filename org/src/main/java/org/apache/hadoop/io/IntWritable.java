/*
 * Comparable int wrapper with no fields. Its constructors and set store only the receiver, never
 * the int. compareTo stores both objects, calls doItAll and returns 1.
 */
package org.apache.hadoop.io;

import averroes.AbstractLibrary;

public class IntWritable implements WritableComparable {
    public IntWritable() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public IntWritable(int value) {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public void set(int value) {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    /**
     * Because any o yields 1, a.compareTo(b) and b.compareTo(a) both return 1.
     */
    public int compareTo(Object o) {
        AbstractLibrary.instance.libraryPointsTo = o;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return 1;
    }

    static {
        AbstractLibrary.instance.doItAll();
    }

}
