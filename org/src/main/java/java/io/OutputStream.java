/*
 * OutputStream.close hands the stream to the model by storing it in libraryPointsTo and calling
 * doItAll. AbstractLibrary.instance must be set before it runs.
 */
package java.io;

import averroes.AbstractLibrary;

public abstract class OutputStream implements Closeable {

    public void close() throws IOException {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }
}
