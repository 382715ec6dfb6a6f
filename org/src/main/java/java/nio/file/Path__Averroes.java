/*
 * Implements Path with a constructor and compareTo that pass other and this through
 * AbstractLibrary.instance.libraryPointsTo and doItAll; compareTo returns 1 for every argument.
 */
package java.nio.file;

import averroes.AbstractLibrary;

class Path__Averroes implements Path {

    public int compareTo(Object other) {
        AbstractLibrary.instance.libraryPointsTo = other;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return 1;
    }

    public Path__Averroes() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }
}
