/*
 * Routes every entity member through the shared library object: each one stores the receiver in
 * instance.libraryPointsTo and runs instance.doItAll(). The object getters then cast whatever the
 * field holds to their own return type.
 */
package org.apache.james.mime4j.message;

import static averroes.AbstractLibrary.instance;

import org.apache.james.mime4j.dom.Body;
import org.apache.james.mime4j.dom.Entity;
import org.apache.james.mime4j.dom.Header;

/**
 * Library stub: every member hands the receiver to {@link AbstractLibrary}
 * and takes its results from the library's points-to object.
 */
public abstract class AbstractEntity implements Entity {

    public AbstractEntity() {
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    @Override
    public Header getHeader() {
        instance.libraryPointsTo = this;
        instance.doItAll();
        // The result is read after doItAll returns, so it is whatever the library left in the
        // field rather than the receiver stored two lines above.
        return (Header) instance.libraryPointsTo;
    }

    @Override
    public Body getBody() {
        instance.libraryPointsTo = this;
        instance.doItAll();
        return (Body) instance.libraryPointsTo;
    }

    public String getFilename() {
        instance.libraryPointsTo = this;
        instance.doItAll();
        return (String) instance.libraryPointsTo;
    }

    @Override
    public boolean isMultipart() {
        instance.libraryPointsTo = this;
        instance.doItAll();
        // The answer is fixed at true, whatever doItAll does to the field.
        return true;
    }
}
