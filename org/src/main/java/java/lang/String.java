/*
 * Declares final String, implementing Serializable and CharSequence, with no members of its own.
 */
package java.lang;

public final class String implements java.io.Serializable, CharSequence {
}
