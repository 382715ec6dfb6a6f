/*
 * Declares IOException as a checked Exception subtype with no members of its own.
 */
package java.io;

public class IOException extends Exception {
}
