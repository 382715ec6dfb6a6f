/*
 * Declares Writer as an abstract Appendable and Closeable with no members of its own.
 */
package java.io;

public abstract class Writer implements Appendable, Closeable {
}
