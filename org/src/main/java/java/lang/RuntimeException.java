/*
 * Declares RuntimeException as a subclass of Exception that adds no members.
 */
package java.lang;

public class RuntimeException extends Exception {
}
