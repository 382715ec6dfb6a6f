/*
 * Runs doItAll at class load and on construction. decodeEncodedWords publishes body and monitor,
 * calls doItAll, and then returns whatever the shared field holds, cast to String.
 */
package org.apache.james.mime4j.codec;

import static averroes.AbstractLibrary.instance;

public class DecoderUtil {

    static {
        instance.doItAll();
    }

    public DecoderUtil() {
        instance.libraryPointsTo = this;
        instance.doItAll();
    }
    
    public static String decodeEncodedWords(String body, DecodeMonitor monitor) 
            throws IllegalArgumentException {
        instance.libraryPointsTo = body;
        instance.libraryPointsTo = monitor;
        instance.doItAll();
        return (String) instance.libraryPointsTo;
    }
    
}
