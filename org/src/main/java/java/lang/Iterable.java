/*
 * Declares a non-generic Iterable whose single method returns a raw Iterator.
 */
package java.lang;

import java.util.Iterator;

public interface Iterable {

    public abstract Iterator iterator();
}
