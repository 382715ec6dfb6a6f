package org.apache.james.mime4j.message;

import averroes.AbstractLibrary;

public class BodyPart extends AbstractEntity {

    /**
     * The AbstractEntity constructor body runs first, so new BodyPart() calls doItAll twice.
     */
    public BodyPart() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }
}
