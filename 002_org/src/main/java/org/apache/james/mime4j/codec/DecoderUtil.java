package org.apache.james.mime4j.codec;

import averroes.AbstractLibrary;

public class DecoderUtil {

    static {
        AbstractLibrary.instance.doItAll();
    }

    public DecoderUtil() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }
    
    /**
     * body and monitor are written in order, then doItAll runs; no instance is involved.
     */
    public static String decodeEncodedWords(String body, DecodeMonitor monitor) 
            throws IllegalArgumentException {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = body;
        instance.libraryPointsTo = monitor;
        instance.doItAll();
        // The result is the field's value cast to String; null passes, another type throws
        // ClassCastException.
        return (String) instance.libraryPointsTo;
    }
    
}
