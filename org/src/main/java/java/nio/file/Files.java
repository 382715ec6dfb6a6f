/*
 * write passes path, bytes and the options array, in that order, to the shared
 * AbstractLibrary.instance.libraryPointsTo field. It then calls doItAll and returns the field cast
 * to Path; the method body itself writes no bytes.
 */
package java.nio.file;

import averroes.AbstractLibrary;

import java.io.IOException;

public final class Files {

    static {
        AbstractLibrary.instance.doItAll();
    }
    
    public static Path write(Path path, byte[] bytes, OpenOption... options) throws IOException {
        AbstractLibrary.instance.libraryPointsTo = path;
        AbstractLibrary.instance.libraryPointsTo = bytes;
        AbstractLibrary.instance.libraryPointsTo = options;
        AbstractLibrary.instance.doItAll();
        return (Path) AbstractLibrary.instance.libraryPointsTo;
    }
    
    public Files() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }
}
