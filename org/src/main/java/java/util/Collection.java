/*
 * Declares Collection as an interface that adds nothing to raw Iterable.
 */
package java.util;

public interface Collection extends Iterable {
}
