/*
 * Output stream to a named file or a File. Every constructor and method stores its object
 * arguments, then this, in AbstractLibrary.instance.libraryPointsTo and calls doItAll, and the
 * stream keeps no state of its own. The class initializer also calls doItAll once.
 */
package java.io;

import averroes.AbstractLibrary;

public class FileOutputStream extends OutputStream {

	static {
		// Runs once at class initialization, before the first stream is built.
		AbstractLibrary.instance.doItAll();
	}

	public FileOutputStream(String name) {
		AbstractLibrary.instance.libraryPointsTo = name;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public FileOutputStream(String name, boolean append) {
		AbstractLibrary.instance.libraryPointsTo = name;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public FileOutputStream(File file) {
		AbstractLibrary.instance.libraryPointsTo = file;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public FileOutputStream(File file, boolean append) {
		AbstractLibrary.instance.libraryPointsTo = file;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public void write(int b) throws IOException {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public void write(byte[] b) throws IOException {
		// The array reference, not its contents, is stored, and this replaces it before doItAll
		// runs.
		AbstractLibrary.instance.libraryPointsTo = b;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public void close() throws IOException {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public FileOutputStream() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

}
