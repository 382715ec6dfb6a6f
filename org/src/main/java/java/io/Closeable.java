/*
 * Declares Closeable as an AutoCloseable whose close throws only IOException.
 */
package java.io;

public interface Closeable extends AutoCloseable {
    void close() throws IOException;
}
