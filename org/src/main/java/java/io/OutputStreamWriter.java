/*
 * Writer over an OutputStream. Each constructor and close store the stream, the charset name if
 * one is given, and then this in AbstractLibrary's shared field before calling doItAll.
 */
package java.io;

import averroes.AbstractLibrary;

public class OutputStreamWriter extends Writer {

	public OutputStreamWriter(OutputStream out, String charsetName) {
		AbstractLibrary.instance.libraryPointsTo = out;
		// The charset name is not checked here, so any string, or null, is stored as given.
		AbstractLibrary.instance.libraryPointsTo = charsetName;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public OutputStreamWriter(OutputStream out) {
		AbstractLibrary.instance.libraryPointsTo = out;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public void close() throws IOException {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public OutputStreamWriter() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

}
