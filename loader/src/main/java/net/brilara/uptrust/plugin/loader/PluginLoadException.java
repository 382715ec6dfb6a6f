package net.brilara.uptrust.plugin.loader;

/**
 * Checked failure while reading plugin configuration or loading a plugin JAR.
 */
public class PluginLoadException extends Exception {
	private static final long serialVersionUID = 1L;

	public PluginLoadException(String message) {
		super(message);
	}

	public PluginLoadException(String message, Throwable cause) {
		super(message, cause);
	}
}
