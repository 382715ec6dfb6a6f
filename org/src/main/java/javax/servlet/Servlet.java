/*
 * Declares Servlet as an interface with no methods.
 */
package javax.servlet;

public interface Servlet {
}
