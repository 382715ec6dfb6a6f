/*
 * Declares IllegalArgumentException as a RuntimeException subtype with no members of its own.
 */
package java.lang;

public class IllegalArgumentException extends RuntimeException {
}
