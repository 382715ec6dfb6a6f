/*
 * TreeSet holds no elements and does no ordering. Each constructor writes its collection argument,
 * if it has one, then this to AbstractLibrary.instance.libraryPointsTo and calls doItAll, and
 * iterator returns that field cast to Iterator. The static block calls doItAll at class load.
 */
package java.util;

import averroes.AbstractLibrary;

import java.io.Serializable;

public class TreeSet extends AbstractSet implements NavigableSet, Cloneable, Serializable {

    static {
        AbstractLibrary.instance.doItAll();
    }
    
    public TreeSet() {
        AbstractLibrary.instance.libraryPointsTo = this;
        
        AbstractLibrary.instance.doItAll();
    }

    public TreeSet(Collection c) {
        AbstractLibrary.instance.libraryPointsTo = c;
        AbstractLibrary.instance.libraryPointsTo = this;
        
        AbstractLibrary.instance.doItAll();
    }

    public TreeSet(SortedSet s) {
        AbstractLibrary.instance.libraryPointsTo = s;
        AbstractLibrary.instance.libraryPointsTo = this;
        
        AbstractLibrary.instance.doItAll();
    }

    @Override
    public Iterator iterator() {
        AbstractLibrary.instance.libraryPointsTo = this;
        
        AbstractLibrary.instance.doItAll();
        return (Iterator)AbstractLibrary.instance.libraryPointsTo;
    }
}
