package org.apache.james.mime4j.stream;

/**
 * Descriptor of a MIME message or an entity within a multipart message.
 */
public interface ContentDescriptor {

    String getMimeType();

    String getCharset();

    /**
     * A long, so lengths beyond Integer.MAX_VALUE fit.
     */
    long getContentLength();

}
