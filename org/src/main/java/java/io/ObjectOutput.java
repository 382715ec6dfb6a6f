/*
 * Declares ObjectOutput as an AutoCloseable subtype with no members of its own.
 */
package java.io;

public interface ObjectOutput extends AutoCloseable {
}
