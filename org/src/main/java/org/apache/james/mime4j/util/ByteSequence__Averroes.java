package org.apache.james.mime4j.util;

import static averroes.AbstractLibrary.instance;

/**
 * Stub <code>ByteSequence</code> implementation backed by the library model.
 */
class ByteSequence__Averroes implements ByteSequence {
    static {
        // Runs once, before the first constructor call. Initializing this class does not
        // initialize ByteSequence, which has no default methods.
        instance.doItAll();
    }

    public ByteSequence__Averroes() {
        instance.libraryPointsTo = this;
        instance.doItAll();
    }
}
