/*
 * Declares Appendable as an interface with no methods.
 */
package java.lang;

public interface Appendable {
}
