/*
 * Declares ServletException as a subclass of Exception that adds no members.
 */
package javax.servlet;

public class ServletException extends Exception {
}
