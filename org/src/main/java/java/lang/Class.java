/*
 * Declares Class as a final Serializable type with no members.
 */
package java.lang;

public final class Class implements java.io.Serializable {
}
