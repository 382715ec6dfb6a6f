/*
 * equals and hashCode pass o and this to AbstractLibrary.instance.libraryPointsTo and run doItAll,
 * then return constants.
 */
package java.util;

import averroes.AbstractLibrary;

public abstract class AbstractSet extends AbstractCollection implements Set {
    public AbstractSet() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    @Override
    public boolean equals(Object o) {
        AbstractLibrary.instance.libraryPointsTo = o;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return true;
    }

    @Override
    public int hashCode() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return 1;
    }
}
