/*
 * Checked exception that initialize may throw, carrying a message and optionally the underlying
 * cause.
 */
package net.brilara.uptrust.plugin;

public class PluginInitException extends Exception {
    private static final long serialVersionUID = 1L;
    public PluginInitException(String message) { super(message); }
    public PluginInitException(String message, Throwable cause) { super(message, cause); }
}
