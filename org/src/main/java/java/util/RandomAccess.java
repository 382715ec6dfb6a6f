/*
 * Declares the marker interface RandomAccess, with no methods.
 */
package java.util;

public interface RandomAccess {
}
