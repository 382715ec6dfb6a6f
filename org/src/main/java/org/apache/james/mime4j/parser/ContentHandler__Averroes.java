/*
 * Implements every ContentHandler callback the same way: each argument, then the handler itself,
 * is written to instance.libraryPointsTo, and instance.doItAll() runs last. No callback keeps
 * state or returns a value, so the handler holds no data of its own, and what reaches the library
 * is only what passes through the shared field. The callbacks can be invoked in any order, since
 * none depends on another.
 */
package org.apache.james.mime4j.parser;

import static averroes.AbstractLibrary.instance;

import java.io.IOException;
import java.io.InputStream;

import org.apache.james.mime4j.MimeException;
import org.apache.james.mime4j.stream.BodyDescriptor;
import org.apache.james.mime4j.stream.Field;

/**
 * Stub <code>ContentHandler</code> that passes its arguments and itself
 * to the library model.
 */
class ContentHandler__Averroes implements ContentHandler {

    public ContentHandler__Averroes() {
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    @Override
    public void endHeader() throws MimeException {
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    @Override
    public void startMultipart(final BodyDescriptor bd) throws MimeException {
        // bd is written first so the field is recorded as possibly holding it. The next line
        // overwrites it, so at run time only this is present when doItAll runs.
        instance.libraryPointsTo = bd;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    @Override
    public void startBodyPart() throws MimeException {
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    @Override
    public void startHeader() throws MimeException {
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    @Override
    public void epilogue(final InputStream is) throws MimeException, IOException {
        instance.libraryPointsTo = is;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    @Override
    public void field(final Field field) throws MimeException {
        instance.libraryPointsTo = field;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    @Override
    public void endMessage() throws MimeException {
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    @Override
    public void preamble(final InputStream is) throws MimeException, IOException {
        instance.libraryPointsTo = is;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    @Override
    public void endBodyPart() throws MimeException {
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    @Override
    public void endMultipart() throws MimeException {
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    @Override
    public void raw(final InputStream is) throws MimeException, IOException {
        instance.libraryPointsTo = is;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    @Override
    public void body(final BodyDescriptor bd, final InputStream is)
            throws MimeException, IOException {
        // Both the descriptor and the stream are written before this, in parameter order,
        // following the same pattern as the one-argument callbacks.
        instance.libraryPointsTo = bd;
        instance.libraryPointsTo = is;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    @Override
    public void startMessage() throws MimeException {
        instance.libraryPointsTo = this;
        instance.doItAll();
    }
}
