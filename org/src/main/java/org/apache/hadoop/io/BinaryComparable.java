/*
 * Abstract Comparable base whose compareTo stores the other object and the receiver, calls
 * doItAll, and returns 1.
 */
package org.apache.hadoop.io;

import averroes.AbstractLibrary;

public abstract class BinaryComparable implements Comparable {
    public BinaryComparable() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    @Override
    public int compareTo(Object other) {
        AbstractLibrary.instance.libraryPointsTo = other;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        // The result is 1 for any other, including this object itself.
        return 1;
    }
}
