/*
 * Implements Field over the shared library object. Each getter stores the receiver, runs doItAll,
 * then casts the field to its own return type: String for the name and body, and ByteSequence for
 * the raw form.
 */
package org.apache.james.mime4j.stream;

import static averroes.AbstractLibrary.instance;

import org.apache.james.mime4j.util.ByteSequence;

/**
 * Stub <code>Field</code> implementation backed by the library model.
 */
class Field__Averroes implements Field {

    public Field__Averroes() {
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    @Override
    public String getName() {
        instance.libraryPointsTo = this;
        instance.doItAll();
        return (String) instance.libraryPointsTo;
    }

    @Override
    public String getBody() {
        instance.libraryPointsTo = this;
        instance.doItAll();
        return (String) instance.libraryPointsTo;
    }

    @Override
    public ByteSequence getRaw() {
        instance.libraryPointsTo = this;
        instance.doItAll();
        return (ByteSequence) instance.libraryPointsTo;
    }
}
