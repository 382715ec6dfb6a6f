/*
 * Object stream over another OutputStream. The constructors, writeObject, flush and close each
 * store their object arguments and then this in AbstractLibrary's shared field, then call doItAll.
 * The class initializer also calls doItAll once.
 */
package java.io;

import averroes.AbstractLibrary;

public class ObjectOutputStream extends OutputStream implements ObjectOutput, ObjectStreamConstants {

	static {
		AbstractLibrary.instance.doItAll();
	}

	public ObjectOutputStream(OutputStream out) throws IOException {
		AbstractLibrary.instance.libraryPointsTo = out;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public ObjectOutputStream() throws IOException {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public final void writeObject(Object obj) throws IOException {
		// obj is stored first and then replaced by this before doItAll runs.
		AbstractLibrary.instance.libraryPointsTo = obj;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public void flush() throws IOException {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public void close() throws IOException {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

}
