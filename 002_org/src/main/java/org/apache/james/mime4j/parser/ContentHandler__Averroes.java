package org.apache.james.mime4j.parser;

import averroes.AbstractLibrary;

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

    /**
     * Each callback stores its arguments in declaration order and then the receiver in
     * libraryPointsTo, and only then calls doItAll.
     */
    public ContentHandler__Averroes() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    /**
     * Callbacks without parameters only record the receiver.
     */
    @Override
    public void endHeader() throws MimeException {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    @Override
    public void startMultipart(final BodyDescriptor bd) throws MimeException {
        AbstractLibrary instance = AbstractLibrary.instance;
        // bd is written first and then overwritten by this, so the field holds the receiver when
        // doItAll runs.
        instance.libraryPointsTo = bd;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    @Override
    public void startBodyPart() throws MimeException {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    @Override
    public void startHeader() throws MimeException {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    @Override
    public void epilogue(final InputStream is) throws MimeException, IOException {
        AbstractLibrary instance = AbstractLibrary.instance;
        // The stream is neither read nor closed here; it is only stored in libraryPointsTo.
        instance.libraryPointsTo = is;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    @Override
    public void field(final Field field) throws MimeException {
        AbstractLibrary instance = AbstractLibrary.instance;
        // Like bd, field is replaced by this before doItAll runs.
        instance.libraryPointsTo = field;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    @Override
    public void endMessage() throws MimeException {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    @Override
    public void preamble(final InputStream is) throws MimeException, IOException {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = is;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    @Override
    public void endBodyPart() throws MimeException {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    @Override
    public void endMultipart() throws MimeException {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    @Override
    public void raw(final InputStream is) throws MimeException, IOException {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = is;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    @Override
    public void body(final BodyDescriptor bd, final InputStream is)
            throws MimeException, IOException {
        AbstractLibrary instance = AbstractLibrary.instance;
        // bd is stored, then is, then this. Keep this as the last write so that doItAll always
        // sees the receiver.
        instance.libraryPointsTo = bd;
        instance.libraryPointsTo = is;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    @Override
    public void startMessage() throws MimeException {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }
}
