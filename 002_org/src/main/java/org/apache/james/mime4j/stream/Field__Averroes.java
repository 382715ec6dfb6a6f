package org.apache.james.mime4j.stream;

import averroes.AbstractLibrary;

import org.apache.james.mime4j.util.ByteSequence;

/**
 * Stub <code>Field</code> implementation backed by the library model.
 */
class Field__Averroes implements Field {

    /**
     * Stores only the receiver before calling doItAll, the same as in every other method here.
     */
    public Field__Averroes() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    @Override
    public String getName() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
        // Throws ClassCastException unless doItAll leaves a String or null in libraryPointsTo.
        return (String) instance.libraryPointsTo;
    }

    @Override
    public String getBody() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
        return (String) instance.libraryPointsTo;
    }

    @Override
    public ByteSequence getRaw() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
        // Throws ClassCastException unless doItAll leaves a ByteSequence or null in
        // libraryPointsTo.
        return (ByteSequence) instance.libraryPointsTo;
    }
}
