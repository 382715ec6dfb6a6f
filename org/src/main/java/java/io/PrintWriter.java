/*
 * Print writer that wraps a Writer, an OutputStream, a file name or a File, with an optional
 * charset name. Each constructor and method passes its object arguments, then this, to
 * AbstractLibrary.instance.libraryPointsTo and calls doItAll. None of them returns a value, and
 * the writer keeps no state of its own.
 */
package java.io;

import averroes.AbstractLibrary;

public class PrintWriter extends Writer {

	public PrintWriter(Writer out) {
		AbstractLibrary.instance.libraryPointsTo = out;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public PrintWriter(Writer out, boolean autoFlush) {
		AbstractLibrary.instance.libraryPointsTo = out;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public PrintWriter(OutputStream out) {
		AbstractLibrary.instance.libraryPointsTo = out;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public PrintWriter(OutputStream out, boolean autoFlush) {
		AbstractLibrary.instance.libraryPointsTo = out;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public PrintWriter(String fileName) {
		AbstractLibrary.instance.libraryPointsTo = fileName;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public PrintWriter(String fileName, String csn) {
		AbstractLibrary.instance.libraryPointsTo = fileName;
		// The stores go fileName, then csn, then this, and the last store is what the field holds
		// when doItAll runs.
		AbstractLibrary.instance.libraryPointsTo = csn;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public PrintWriter(File file) {
		AbstractLibrary.instance.libraryPointsTo = file;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public PrintWriter(File file, String csn) {
		AbstractLibrary.instance.libraryPointsTo = file;
		AbstractLibrary.instance.libraryPointsTo = csn;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	/**
	 * close declares no checked exception, so callers need no try block. It only stores this and
	 * calls doItAll.
	 */
	public void close() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public void print(String s) {
		// print and both println overloads follow the same steps: store the argument, store this,
		// then call doItAll.
		AbstractLibrary.instance.libraryPointsTo = s;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public void println(String x) {
		AbstractLibrary.instance.libraryPointsTo = x;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public void println(Object x) {
		// Any object, including null, is stored as given, and no toString call happens here.
		AbstractLibrary.instance.libraryPointsTo = x;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public PrintWriter() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

}
