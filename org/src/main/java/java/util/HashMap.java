/*
 * HashMap holds no table. Its constructors, put and entrySet pass their reference arguments and
 * this through AbstractLibrary.instance.libraryPointsTo and call doItAll, and values come back
 * from that field. Capacity and load factor are ignored.
 */
package java.util;

import averroes.AbstractLibrary;

import java.io.Serializable;

public class HashMap extends AbstractMap implements Map, Cloneable, Serializable {

    static {
        AbstractLibrary.instance.doItAll();
    }
    
    public HashMap(int initialCapacity, float loadFactor) {
        AbstractLibrary.instance.libraryPointsTo = this;
        
        AbstractLibrary.instance.doItAll();
    }

    public HashMap(int initialCapacity) {
        AbstractLibrary.instance.libraryPointsTo = this;
        
        AbstractLibrary.instance.doItAll();
    }

    public HashMap() {
        AbstractLibrary.instance.libraryPointsTo = this;
        
        AbstractLibrary.instance.doItAll();
    }

    public HashMap(Map m) {
        AbstractLibrary.instance.libraryPointsTo = m;
        AbstractLibrary.instance.libraryPointsTo = this;
        
        AbstractLibrary.instance.doItAll();
    }

    @Override
    public Object put(Object key, Object value) {
        AbstractLibrary.instance.libraryPointsTo = key;
        AbstractLibrary.instance.libraryPointsTo = value;
        AbstractLibrary.instance.libraryPointsTo = this;
        
        AbstractLibrary.instance.doItAll();
        return AbstractLibrary.instance.libraryPointsTo;
    }

    @Override
    public Set entrySet() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return (Set)AbstractLibrary.instance.libraryPointsTo;
    }
}
