/*
 * Declares ServletConfig as an interface with no methods.
 */
package javax.servlet;

public interface ServletConfig {
}
