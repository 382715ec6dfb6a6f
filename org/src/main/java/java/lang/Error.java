/*
 * Declares Error as a Throwable subtype with no members of its own.
 */
package java.lang;

public class Error extends Throwable {
}
