package org.apache.james.mime4j.codec;

import averroes.AbstractLibrary;

public class DecodeMonitor {

    public static final DecodeMonitor SILENT;

    static {
        AbstractLibrary instance = AbstractLibrary.instance;
        // SILENT takes whatever the shared field holds during class initialization; another type
        // makes the cast throw.
        SILENT = (DecodeMonitor) instance.libraryPointsTo;
        instance.doItAll();
    }

    public DecodeMonitor() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

}
