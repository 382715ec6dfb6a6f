package org.apache.james.mime4j.stream;

import static averroes.AbstractLibrary.instance;

/**
 * Configuration of the MimeStreamParser, which can be passed to its
 * constructor.
 */
public final class MimeConfig implements Cloneable {

    /**
     * Because the class is final, every instance runs only this body, so doItAll runs once per
     * object.
     */
    public MimeConfig() {
        instance.libraryPointsTo = this;
        instance.doItAll();
    }
}
