package org.apache.james.mime4j.stream;

/**
 * Descriptor of a MIME message body.
 */
public interface BodyDescriptor extends ContentDescriptor {

}
