/*
 * Adds only a constructor, which again hands the new part to the library object.
 */
package org.apache.james.mime4j.message;

import static averroes.AbstractLibrary.instance;

public class BodyPart extends AbstractEntity {

    public BodyPart() {
        instance.libraryPointsTo = this;
        instance.doItAll();
    }
}
