/*
 * Input stream over a named file or a File. Constructors store the source and then this in
 * AbstractLibrary's shared field and call doItAll. The read methods return a fixed count, and the
 * class initializer calls doItAll once.
 */
package java.io;

import averroes.AbstractLibrary;

public class FileInputStream extends InputStream {

	static {
		AbstractLibrary.instance.doItAll();
	}

	public FileInputStream(String name) {
		AbstractLibrary.instance.libraryPointsTo = name;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public FileInputStream(File file) {
		AbstractLibrary.instance.libraryPointsTo = file;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public int read() throws IOException {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();

		// Returns 1 on every call and never -1.
		return 1;
	}

	public int read(byte[] b) throws IOException {
		AbstractLibrary.instance.libraryPointsTo = b;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();

		// The buffer reference is handed to the shared field, but this method writes no bytes into
		// it.
		return 1;
	}

	public void close() throws IOException {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public FileInputStream() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

}
