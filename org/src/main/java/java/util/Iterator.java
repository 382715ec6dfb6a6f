/*
 * Declares Iterator as an interface with no methods.
 */
package java.util;

public interface Iterator {
}
