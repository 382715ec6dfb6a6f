/*
 * Declares abstract Number with no members, implementing only java.io.Serializable.
 */
package java.lang;

public abstract class Number implements java.io.Serializable {
}
