/*
 * Implements Header by publishing its inputs and the receiver, calling doItAll, and then returning
 * whatever the shared field holds at that point. getField and iterator both cast that value, so a
 * ClassCastException follows if it holds another type.
 */
package org.apache.james.mime4j.dom;

import static averroes.AbstractLibrary.instance;

import java.util.Iterator;

import org.apache.james.mime4j.stream.Field;

class Header__Averroes implements Header {

    @Override
    public Field getField(String name) {
        instance.libraryPointsTo = name;
        instance.libraryPointsTo = this;
        instance.doItAll();
        return (Field) instance.libraryPointsTo;
    }

    @Override
    public Iterator iterator() {
        instance.libraryPointsTo = this;
        instance.doItAll();
        return (Iterator) instance.libraryPointsTo;
    }

    public Header__Averroes() {
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

}
