package org.apache.james.mime4j.util;

import averroes.AbstractLibrary;

/**
 * An interface of an unbounded byte sequence.
 */
public interface ByteSequence {

    // Runs the library model when the interface is initialised.
    boolean begin$ = begin$();

    /**
     * Runs when begin$ is first read, because its initializer is not a constant.
     */
    static boolean begin$() {
        AbstractLibrary.instance.doItAll();
        return true;
    }
}
