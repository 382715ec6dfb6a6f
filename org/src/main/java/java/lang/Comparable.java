/*
 * Declares a non-generic Comparable whose single compareTo takes any Object and returns an int.
 */
package java.lang;

public interface Comparable {

    public abstract int compareTo(Object o);
}
