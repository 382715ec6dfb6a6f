/*
 * Each member writes its argument, then the receiver, into
 * AbstractLibrary.instance.libraryPointsTo and calls doItAll, so the model sees the receiver last.
 * equals always returns true and hashCode returns 1. toString casts whatever the model left to
 * String, so any other type throws ClassCastException.
 */
package java.lang;

import averroes.AbstractLibrary;

/**
 * Root of every placeholder type. Declares only the members the placeholders override.
 */
public class Object {

    public boolean equals(Object obj) {
        AbstractLibrary.instance.libraryPointsTo = obj;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return true;
    }

    public int hashCode() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return 1;
    }

    public String toString() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return (String) AbstractLibrary.instance.libraryPointsTo;
    }
}
