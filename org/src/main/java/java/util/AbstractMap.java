/*
 * get writes the key, then the receiver, before doItAll and returns what the model left without a
 * cast. keySet casts that value to Set, so any other type throws ClassCastException. entrySet
 * stays abstract.
 */
package java.util;

import averroes.AbstractLibrary;

public abstract class AbstractMap implements Map {

    public Object get(Object key) {
        AbstractLibrary.instance.libraryPointsTo = key;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return AbstractLibrary.instance.libraryPointsTo;
    }

    public Set keySet() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return (Set) AbstractLibrary.instance.libraryPointsTo;
    }

    public abstract Set entrySet();
}
