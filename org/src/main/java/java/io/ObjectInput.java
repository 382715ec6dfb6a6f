/*
 * Declares ObjectInput as an AutoCloseable subtype with no members of its own.
 */
package java.io;

public interface ObjectInput extends AutoCloseable {
}
