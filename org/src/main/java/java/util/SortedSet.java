/*
 * Declares SortedSet as an interface that adds nothing to Set.
 */
package java.util;

public interface SortedSet extends Set {
}
