/*
 * Implements ContentDescriptor by handing the receiver to the library object on every call.
 * getMimeType and getCharset return the field's value after doItAll, cast to String.
 */
package org.apache.james.mime4j.stream;

import static averroes.AbstractLibrary.instance;

/**
 * Stub <code>ContentDescriptor</code> implementation backed by the library model.
 */
class ContentDescriptor__Averroes implements ContentDescriptor {

    public ContentDescriptor__Averroes() {
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    @Override
    public String getMimeType() {
        instance.libraryPointsTo = this;
        instance.doItAll();
        return (String) instance.libraryPointsTo;
    }

    @Override
    public String getCharset() {
        instance.libraryPointsTo = this;
        instance.doItAll();
        return (String) instance.libraryPointsTo;
    }

    @Override
    public long getContentLength() {
        instance.libraryPointsTo = this;
        instance.doItAll();
        // Unlike the string getters, this result never depends on the library object: it is always
        // 1.
        return 1;
    }
}
