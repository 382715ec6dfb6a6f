/*
 * Declares InterruptedException as a checked Exception subtype with no members of its own.
 */
package java.lang;

public class InterruptedException extends Exception {
}
