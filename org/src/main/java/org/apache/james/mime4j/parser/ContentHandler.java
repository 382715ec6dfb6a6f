/*
 * Declares only abstract callbacks, with start and end in four pairs: message, body part, header
 * and multipart. Each callback may throw MimeException. The four that are handed an InputStream
 * (preamble, epilogue, body and raw) may also throw IOException.
 */
package org.apache.james.mime4j.parser;

import java.io.IOException;
import java.io.InputStream;

import org.apache.james.mime4j.MimeException;
import org.apache.james.mime4j.stream.BodyDescriptor;
import org.apache.james.mime4j.stream.Field;

/**
 * The parser's callbacks, one for each event of a message's structure.
 */
public interface ContentHandler {

    void startMessage() throws MimeException;

    void endMessage() throws MimeException;

    void startBodyPart() throws MimeException;

    void endBodyPart() throws MimeException;

    void startHeader() throws MimeException;

    /**
     * Receives one header field, which exposes its name, its body and its raw ByteSequence.
     */
    void field(Field field) throws MimeException;

    void endHeader() throws MimeException;

    void preamble(InputStream is) throws MimeException, IOException;

    void epilogue(InputStream is) throws MimeException, IOException;

    void startMultipart(BodyDescriptor bd) throws MimeException;

    void endMultipart() throws MimeException;

    void body(BodyDescriptor bd, InputStream is) throws MimeException, IOException;

    void raw(InputStream is) throws MimeException, IOException;
}
