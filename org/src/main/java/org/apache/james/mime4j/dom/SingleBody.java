/*
 * Abstract Body whose constructor and writeTo publish their inputs and then the receiver, and call
 * doItAll. writeTo writes no bytes to out here.
 */
package org.apache.james.mime4j.dom;

import static averroes.AbstractLibrary.instance;

import java.io.IOException;
import java.io.OutputStream;

public abstract class SingleBody implements Body {

    public SingleBody() {
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    public void writeTo(OutputStream out) throws IOException {
        instance.libraryPointsTo = out;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

}
