/*
 * iterator, subList and the constructor each store this in
 * AbstractLibrary.instance.libraryPointsTo and call doItAll; iterator and subList then return that
 * field cast to Iterator or List.
 */
package java.util;

import averroes.AbstractLibrary;

public abstract class AbstractList extends AbstractCollection implements List {

    @Override
    public Iterator iterator() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return (Iterator)AbstractLibrary.instance.libraryPointsTo;
    }

    public AbstractList() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }
    
    @Override
    public List subList(int fromIndex, int toIndex) {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return (List)AbstractLibrary.instance.libraryPointsTo;
    }
}
