/*
 * Declares ObjectStreamConstants as an empty interface with no constants or methods.
 */
package java.io;

public interface ObjectStreamConstants {
}
