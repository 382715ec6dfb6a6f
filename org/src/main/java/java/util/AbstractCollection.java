/*
 * Every member writes its argument, then the receiver, into
 * AbstractLibrary.instance.libraryPointsTo and then calls doItAll. The model therefore handles
 * both values and sees the receiver last. Afterwards contains, add and addAll always return true,
 * whatever the model did.
 */
package java.util;

import averroes.AbstractLibrary;

/**
 * Gives the members that List and Set declare and its subclasses leave out.
 */
public abstract class AbstractCollection implements Collection {

    public boolean contains(Object o) {
        AbstractLibrary.instance.libraryPointsTo = o;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return true;
    }

    /**
     * Returns what doItAll left, cast to Object[]. Null passes through, and any value that is not
     * an Object array throws ClassCastException.
     */
    public Object[] toArray(Object[] array) {
        AbstractLibrary.instance.libraryPointsTo = array;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return (Object[]) AbstractLibrary.instance.libraryPointsTo;
    }

    public boolean add(Object o) {
        AbstractLibrary.instance.libraryPointsTo = o;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return true;
    }

    public boolean addAll(Collection c) {
        AbstractLibrary.instance.libraryPointsTo = c;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return true;
    }
}
