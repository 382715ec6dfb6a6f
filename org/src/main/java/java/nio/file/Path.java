/*
 * Declares Path as an interface that adds nothing to raw Comparable.
 */
package java.nio.file;

public interface Path extends Comparable {
}
