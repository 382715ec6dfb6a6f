/*
 * Declares final StringBuffer, implementing Serializable and CharSequence, with no members of its
 * own.
 */
package java.lang;

public final class StringBuffer implements java.io.Serializable, CharSequence {
}
