/*
 * Models file operations by passing each argument, then the File itself, through
 * AbstractLibrary.instance.libraryPointsTo and calling doItAll. The class keeps no path or other
 * state of its own. Methods that return objects cast the field's value after doItAll, while status
 * methods return fixed results. Class initialization also calls doItAll once.
 */
package java.io;

import averroes.AbstractLibrary;

public class File implements Serializable, Comparable {

	static {
		// Runs once at class initialization, ahead of the first constructor call.
		AbstractLibrary.instance.doItAll();
	}

	public File(String pathname) {
		AbstractLibrary.instance.libraryPointsTo = pathname;
		// Because this is stored last, the field holds the new File rather than the path string
		// when doItAll starts.
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public File(String parent, String child) {
		AbstractLibrary.instance.libraryPointsTo = parent;
		AbstractLibrary.instance.libraryPointsTo = child;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public File(File parent, String child) {
		AbstractLibrary.instance.libraryPointsTo = parent;
		AbstractLibrary.instance.libraryPointsTo = child;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public String getName() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();

		// Cast of the field's value after doItAll. A value that is not a String throws
		// ClassCastException.
		return (String) AbstractLibrary.instance.libraryPointsTo;
	}

	public String getPath() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();

		return (String) AbstractLibrary.instance.libraryPointsTo;
	}

	public String getAbsolutePath() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();

		return (String) AbstractLibrary.instance.libraryPointsTo;
	}

	public File getAbsoluteFile() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();

		return (File) AbstractLibrary.instance.libraryPointsTo;
	}

	public boolean exists() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();

		// Always true, whether or not anything exists at the path.
		return true;
	}

	public long length() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();

		// Length is fixed at 1 for every File.
		return 1L;
	}

	public boolean createNewFile() throws IOException {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();

		// Like delete and mkdir, returns true on every call.
		return true;
	}

	public boolean delete() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();

		return true;
	}

	public String[] list() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();

		return (String[]) AbstractLibrary.instance.libraryPointsTo;
	}

	public File[] listFiles() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();

		// Array cast of the field's value, so a null value is returned as null.
		return (File[]) AbstractLibrary.instance.libraryPointsTo;
	}

	public boolean mkdir() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();

		return true;
	}

	@Override
	public int compareTo(Object o) {
		AbstractLibrary.instance.libraryPointsTo = o;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();

		// Returns 1 whatever o is, including this itself.
		return 1;
	}

	public File() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

}
