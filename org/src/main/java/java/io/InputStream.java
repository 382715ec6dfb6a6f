/*
 * Abstract base for FileInputStream and ObjectInputStream. read, available and close pass the
 * buffer, where there is one, and then the stream to AbstractLibrary's shared field and call
 * doItAll.
 */
package java.io;

import averroes.AbstractLibrary;

public abstract class InputStream implements Closeable {

	public InputStream() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public int read(byte[] b) throws IOException {
		AbstractLibrary.instance.libraryPointsTo = b;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();

		return 1;
	}

	public int available() throws IOException {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();

		// available reports 1 byte on every call.
		return 1;
	}

	public void close() throws IOException {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

}
