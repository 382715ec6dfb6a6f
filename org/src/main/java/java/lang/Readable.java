/*
 * Declares Readable as an interface with no methods.
 */
package java.lang;

public interface Readable {
}
