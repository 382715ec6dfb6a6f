/*
 * SILENT is read from the shared field during class initialization and cast to DecodeMonitor;
 * constructing an instance publishes it and calls doItAll.
 */
package org.apache.james.mime4j.codec;

import static averroes.AbstractLibrary.instance;

public class DecodeMonitor {

    public static final DecodeMonitor SILENT;

    static {
        SILENT = (DecodeMonitor) instance.libraryPointsTo;
        instance.doItAll();
    }

    public DecodeMonitor() {
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

}
