package org.apache.james.mime4j.stream;

import org.apache.james.mime4j.util.ByteSequence;

/**
 * A header field: its name, its body and its raw form.
 */
public interface Field {

    String getName();

    String getBody();

    ByteSequence getRaw();
}
