/*
 * Text type built on BinaryComparable, with four constructors (empty, String, Text, byte array),
 * plus set(String) and toString. Each stores its argument, if any, and then the receiver in
 * libraryPointsTo before calling doItAll. toString returns that field cast to String, and the type
 * keeps no state of its own.
 */
package org.apache.hadoop.io;

import averroes.AbstractLibrary;

import org.apache.hadoop.classification.InterfaceAudience;
import org.apache.hadoop.classification.InterfaceStability;

@InterfaceAudience.Public
@InterfaceStability.Stable
public class Text extends BinaryComparable
        implements WritableComparable {
    public Text() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public Text(String string) {
        AbstractLibrary.instance.libraryPointsTo = string;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public Text(Text utf8) {
        AbstractLibrary.instance.libraryPointsTo = utf8;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public Text(byte[] utf8) {
        AbstractLibrary.instance.libraryPointsTo = utf8;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    /**
     * The string is stored in the shared field only; no field of this object changes.
     */
    public void set(String string) {
        AbstractLibrary.instance.libraryPointsTo = string;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public String toString() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        // A null field gives null, and any other non-String object there makes the cast throw
        // ClassCastException.
        return (String) AbstractLibrary.instance.libraryPointsTo;
    }

    static {
        AbstractLibrary.instance.doItAll();
    }

}
