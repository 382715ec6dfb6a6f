package org.apache.james.mime4j.stream;

import averroes.AbstractLibrary;

/**
 * Stub <code>ContentDescriptor</code> implementation backed by the library model.
 */
class ContentDescriptor__Averroes implements ContentDescriptor {

    public ContentDescriptor__Averroes() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    @Override
    public String getMimeType() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
        // Throws ClassCastException unless doItAll leaves a String or null in libraryPointsTo.
        return (String) instance.libraryPointsTo;
    }

    @Override
    public String getCharset() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
        return (String) instance.libraryPointsTo;
    }

    @Override
    public long getContentLength() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
        // Always returns 1, regardless of what the library holds.
        return 1;
    }
}
