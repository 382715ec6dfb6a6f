/*
 * Object stream over another InputStream. readObject returns whatever AbstractLibrary's shared
 * field holds after doItAll, without a cast, so any type or null can come back.
 */
package java.io;

import averroes.AbstractLibrary;

public class ObjectInputStream extends InputStream implements ObjectInput, ObjectStreamConstants {

	static {
		// Runs doItAll once when the class initializes.
		AbstractLibrary.instance.doItAll();
	}

	public ObjectInputStream(InputStream in) throws IOException {
		AbstractLibrary.instance.libraryPointsTo = in;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public ObjectInputStream() throws IOException {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public final Object readObject() throws IOException, ClassNotFoundException {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();

		return AbstractLibrary.instance.libraryPointsTo;
	}

}
