/*
 * getBodyParts publishes the receiver, calls doItAll and returns the shared field cast to List;
 * the constructor only publishes the receiver.
 */
package org.apache.james.mime4j.dom;

import static averroes.AbstractLibrary.instance;

import java.util.List;

class Multipart__Averroes implements Multipart {

    @Override
    public List getBodyParts() {
        instance.libraryPointsTo = this;
        instance.doItAll();
        return (List) instance.libraryPointsTo;
    }

    public Multipart__Averroes() {
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

}
