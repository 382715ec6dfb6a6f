/*
 * Declares Serializable as a marker interface with no members.
 */
package java.io;

public interface Serializable {
}
