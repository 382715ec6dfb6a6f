/*
 * Declares the plugin lifecycle: an initialize call that may fail, and shutdown.
 */
package net.brilara.uptrust.plugin;

public interface IUptrustPlugin {
    void initialize(PluginConfig config) throws PluginInitException;
    void shutdown();
}
