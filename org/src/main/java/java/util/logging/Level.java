/*
 * Logging level whose constructors store their arguments and then the new instance in
 * AbstractLibrary.instance.libraryPointsTo before calling doItAll; the int value is never stored.
 * SEVERE is read back from that shared field.
 */
package java.util.logging;

import averroes.AbstractLibrary;

import java.io.Serializable;

public class Level implements Serializable {
    protected Level(String name, int value) {
        AbstractLibrary.instance.libraryPointsTo = name;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    protected Level(String name, int value, String resourceBundleName) {
        AbstractLibrary.instance.libraryPointsTo = name;
        AbstractLibrary.instance.libraryPointsTo = resourceBundleName;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public Level() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public static final Level SEVERE;

    static {
        // SEVERE is whatever libraryPointsTo holds at class initialization, cast to Level, so a
        // null there leaves SEVERE null.
        SEVERE = (Level) AbstractLibrary.instance.libraryPointsTo;
        AbstractLibrary.instance.doItAll();
    }

}
