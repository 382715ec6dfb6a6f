package org.apache.james.mime4j.dom;

import averroes.AbstractLibrary;

import java.util.List;

class Multipart__Averroes implements Multipart {

    @Override
    public List getBodyParts() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
        // The list is whatever the shared field holds after doItAll, cast to List.
        return (List) instance.libraryPointsTo;
    }

    public Multipart__Averroes() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

}
