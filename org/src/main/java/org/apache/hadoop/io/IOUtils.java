/*
 * Utility whose closeStream stores the stream in libraryPointsTo and calls doItAll; this body
 * calls no close itself.
 */
package org.apache.hadoop.io;

import averroes.AbstractLibrary;

public class IOUtils {
    public IOUtils() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public static void closeStream(java.io.Closeable stream) {
        AbstractLibrary.instance.libraryPointsTo = stream;
        AbstractLibrary.instance.doItAll();
    }

}
