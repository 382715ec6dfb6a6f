/*
 * Declares OpenOption as an interface with no methods.
 */
package java.nio.file;

public interface OpenOption {
}
