/*
 * Set adds only iterator and add, using raw Object elements.
 */
package java.util;

public interface Set extends Collection {
    public abstract Iterator iterator();
    public abstract boolean add(Object o);
}
