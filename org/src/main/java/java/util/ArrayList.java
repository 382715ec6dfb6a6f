/*
 * ArrayList keeps no elements of its own. Its constructors, size, iterator and get put this (and
 * c, for the copying constructor) into AbstractLibrary.instance.libraryPointsTo and call doItAll,
 * and the static block calls doItAll when the class loads. Results come back through that same
 * shared field.
 */
package java.util;

import averroes.AbstractLibrary;

import java.io.Serializable;

public class ArrayList extends AbstractList implements List, RandomAccess, Cloneable, Serializable {

    static {
        AbstractLibrary.instance.doItAll();
    }
    
    public ArrayList(int initialCapacity) {
        AbstractLibrary.instance.libraryPointsTo = this;
        
        AbstractLibrary.instance.doItAll();
    }

    public ArrayList() {
        AbstractLibrary.instance.libraryPointsTo = this;
        
        AbstractLibrary.instance.doItAll();
    }

    public ArrayList(Collection c) {
        AbstractLibrary.instance.libraryPointsTo = c;
        AbstractLibrary.instance.libraryPointsTo = this;
        
        AbstractLibrary.instance.doItAll();
    }

    @Override
    public int size() {
        AbstractLibrary.instance.libraryPointsTo = this;
        
        AbstractLibrary.instance.doItAll();
        return 1;
    }

    @Override
    public Iterator iterator() {
        AbstractLibrary.instance.libraryPointsTo = this;
        
        AbstractLibrary.instance.doItAll();
        return (Iterator)AbstractLibrary.instance.libraryPointsTo;
    }

    @Override
    public Object get(int i) {
        AbstractLibrary.instance.libraryPointsTo = this;
        
        AbstractLibrary.instance.doItAll();
        return AbstractLibrary.instance.libraryPointsTo;
    }
}
