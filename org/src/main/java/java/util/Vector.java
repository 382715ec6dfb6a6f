/*
 * Vector keeps no elements. Each constructor and method writes its reference argument, if it has
 * one, then this into AbstractLibrary.instance.libraryPointsTo and calls doItAll. size and the
 * boolean methods return constants, while firstElement and get return whatever the shared field
 * holds afterwards. Vector declares no static block.
 */
package java.util;

import averroes.AbstractLibrary;

import java.io.Serializable;

public class Vector extends AbstractList implements List, RandomAccess, Cloneable, Serializable {

    public Vector(int initialCapacity, int capacityIncrement) {
        AbstractLibrary.instance.libraryPointsTo = this;
        
        AbstractLibrary.instance.doItAll();
    }

    public Vector(int initialCapacity) {
        AbstractLibrary.instance.libraryPointsTo = this;
        
        AbstractLibrary.instance.doItAll();
    }

    public Vector() {
        AbstractLibrary.instance.libraryPointsTo = this;
        
        AbstractLibrary.instance.doItAll();
    }

    public Vector(Collection c) {
        AbstractLibrary.instance.libraryPointsTo = c;
        AbstractLibrary.instance.libraryPointsTo = this;
        
        AbstractLibrary.instance.doItAll();
    }

    /**
     * Always 1, regardless of how many add calls were made.
     */
    public synchronized int size() {
        AbstractLibrary.instance.libraryPointsTo = this;
        
        AbstractLibrary.instance.doItAll();
        return 1;
    }

    public synchronized Object firstElement() {
        AbstractLibrary.instance.libraryPointsTo = this;
        
        AbstractLibrary.instance.doItAll();
        return AbstractLibrary.instance.libraryPointsTo;
    }

    public synchronized Object get(int i) {
        AbstractLibrary.instance.libraryPointsTo = this;
        
        AbstractLibrary.instance.doItAll();
        return AbstractLibrary.instance.libraryPointsTo;
    }

    /**
     * Returns true even though nothing is stored; the element only passes through the shared
     * field.
     */
    public synchronized boolean add(Object e) {
        AbstractLibrary.instance.libraryPointsTo = e;
        AbstractLibrary.instance.libraryPointsTo = this;
        
        AbstractLibrary.instance.doItAll();
        return true;
    }

    /**
     * Unlike size, firstElement, get and add, remove is not synchronized; it returns true for any
     * o, whether present or not.
     */
    public boolean remove(Object o) {
        AbstractLibrary.instance.libraryPointsTo = o;
        AbstractLibrary.instance.libraryPointsTo = this;
        
        AbstractLibrary.instance.doItAll();
        return true;
    }
}
