/*
 * Routes parser construction, handler registration and parsing through the shared library object,
 * writing each argument and then the parser itself to instance.libraryPointsTo before running
 * doItAll.
 */
package org.apache.james.mime4j.parser;

import static averroes.AbstractLibrary.instance;

import java.io.IOException;
import java.io.InputStream;

import org.apache.james.mime4j.MimeException;
import org.apache.james.mime4j.stream.MimeConfig;

/**
 * MIME parser.
 */
public class MimeStreamParser {

    public MimeStreamParser(final MimeConfig config) {
        instance.libraryPointsTo = config;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    public MimeStreamParser() {
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    /**
     * Nothing is read from the stream here, and no handler callback is invoked by this method
     * directly. The stream object only passes through the shared field.
     */
    public void parse(final InputStream is) throws MimeException, IOException {
        instance.libraryPointsTo = is;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    public void setContentHandler(final ContentHandler contentHandler) {
        instance.libraryPointsTo = contentHandler;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }
}
