/*
 * Abstract character reader whose constructors pass the lock object, if given, and then this to
 * AbstractLibrary's shared field and call doItAll. read is left to subclasses.
 */
package java.io;

import averroes.AbstractLibrary;

public abstract class Reader implements Readable, Closeable {

	public Reader() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	protected Reader(Object lock) {
		AbstractLibrary.instance.libraryPointsTo = lock;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public abstract int read(char[] cbuf, int off, int len) throws IOException;

}
