/*
 * Print stream that can target an OutputStream, a file name or a File, optionally with a charset
 * name. Every constructor and method stores its object arguments in order, then this, in
 * AbstractLibrary.instance.libraryPointsTo and calls doItAll. The append methods return the
 * field's value after that call, cast to Appendable, rather than returning this directly.
 */
package java.io;

import averroes.AbstractLibrary;

public class PrintStream extends FilterOutputStream implements Appendable, Closeable {

	public PrintStream(OutputStream out) {
		AbstractLibrary.instance.libraryPointsTo = out;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public PrintStream(OutputStream out, boolean autoFlush) {
		AbstractLibrary.instance.libraryPointsTo = out;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public PrintStream(OutputStream out, boolean autoFlush, String encoding) {
		AbstractLibrary.instance.libraryPointsTo = out;
		// The order is out, then encoding, then this. Each store replaces the one before, so
		// doItAll starts with this in the field.
		AbstractLibrary.instance.libraryPointsTo = encoding;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public PrintStream(String fileName) {
		AbstractLibrary.instance.libraryPointsTo = fileName;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public PrintStream(String fileName, String csn) {
		AbstractLibrary.instance.libraryPointsTo = fileName;
		AbstractLibrary.instance.libraryPointsTo = csn;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public PrintStream(File file) {
		AbstractLibrary.instance.libraryPointsTo = file;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public PrintStream(File file, String csn) {
		AbstractLibrary.instance.libraryPointsTo = file;
		AbstractLibrary.instance.libraryPointsTo = csn;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public void println(int x) {
		// The int value never reaches the shared field; only this is stored.
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public void println(String x) {
		// x is stored as given, null included, and then this replaces it.
		AbstractLibrary.instance.libraryPointsTo = x;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public Appendable append(char c) throws IOException {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();

		// The result is whatever the field holds after doItAll. An object that is not Appendable
		// throws ClassCastException here.
		return (Appendable) AbstractLibrary.instance.libraryPointsTo;
	}

	public Appendable append(CharSequence csq, int start, int end) throws IOException {
		// Same flow as append(char), with csq stored before this.
		AbstractLibrary.instance.libraryPointsTo = csq;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();

		return (Appendable) AbstractLibrary.instance.libraryPointsTo;
	}

	public Appendable append(CharSequence csq) throws IOException {
		AbstractLibrary.instance.libraryPointsTo = csq;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();

		return (Appendable) AbstractLibrary.instance.libraryPointsTo;
	}

	public PrintStream() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

}
