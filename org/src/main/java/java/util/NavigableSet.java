/*
 * Declares NavigableSet as an interface that adds nothing to SortedSet.
 */
package java.util;

public interface NavigableSet extends SortedSet {
}
