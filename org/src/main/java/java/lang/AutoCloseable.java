/*
 * Declares AutoCloseable with a single close that may throw any Exception.
 */
package java.lang;

public interface AutoCloseable {
    void close() throws Exception;
}
