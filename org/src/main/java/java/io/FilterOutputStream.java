/*
 * Declares FilterOutputStream as an OutputStream subtype that inherits close and adds nothing.
 */
package java.io;

public class FilterOutputStream extends OutputStream {
}
