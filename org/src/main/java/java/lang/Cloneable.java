/*
 * Declares Cloneable as a marker interface with no members.
 */
package java.lang;

public interface Cloneable {
}
