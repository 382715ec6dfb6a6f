package net.brilara.uptrust.plugin.loader;

import java.io.IOException;
import java.net.URLClassLoader;
import java.util.Collections;
import java.util.List;

import net.brilara.uptrust.plugin.delivery.ISecureDeliveryPlugin;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Registry of all successfully loaded plugins, and the active secure delivery plugin.
 */
public class PluginRegistry {

	private static final Logger LOG = LoggerFactory.getLogger(PluginRegistry.class);

	private final ISecureDeliveryPlugin secureDeliveryPlugin;
	private final long deliveryPluginTimeoutMs;
	private final List<LoadedPlugin> allPlugins;
	private final List<URLClassLoader> classLoaders;

	/**
	 * Constructs a PluginRegistry with the given plugin lists.
	 *
	 * @param secureDeliveryPlugin     the active secure delivery plugin; may be {@code null}
	 * @param deliveryPluginTimeoutMs  timeout in milliseconds for plugin invocations
	 * @param allPlugins               all successfully loaded plugins
	 * @param classLoaders             classloaders backing plugin JARs, closed on {@link #shutdown()}
	 */
	public PluginRegistry(ISecureDeliveryPlugin secureDeliveryPlugin, long deliveryPluginTimeoutMs,
			List<LoadedPlugin> allPlugins, List<URLClassLoader> classLoaders) {
		this.secureDeliveryPlugin = secureDeliveryPlugin;
		this.deliveryPluginTimeoutMs = deliveryPluginTimeoutMs;
		// Unmodifiable views over the given lists; null becomes an empty list, so shutdown() never
		// meets a null list.
		this.allPlugins = allPlugins == null ? Collections.emptyList() : Collections.unmodifiableList(allPlugins);
		this.classLoaders = classLoaders == null ? Collections.emptyList() : Collections.unmodifiableList(classLoaders);
	}

	/**
	 * Creates an empty registry with no plugins loaded and no secure delivery plugin.
	 *
	 * @return empty registry
	 */
	public static PluginRegistry empty() {
		// Same 10000 ms the loader falls back to when no delivery plugin registers.
		return new PluginRegistry(null, PluginsXmlParser.DEFAULT_TIMEOUT_MS, Collections.emptyList(), Collections.emptyList());
	}

	/**
	 * Returns the active secure delivery plugin, or {@code null} if no secure delivery
	 * plugin is loaded.
	 *
	 * @return the secure delivery plugin, or {@code null}
	 */
	public ISecureDeliveryPlugin getSecureDeliveryPlugin() {
		return secureDeliveryPlugin;
	}

	/**
	 * Returns the delivery plugin invocation timeout in milliseconds.
	 *
	 * @return timeout in milliseconds
	 */
	public long getDeliveryPluginTimeoutMs() {
		// Still 10000 when no delivery plugin was registered.
		return deliveryPluginTimeoutMs;
	}

	/**
	 * Shuts down all loaded plugins and closes their classloaders (call during server shutdown).
	 */
	public void shutdown() {
		// Plugins are shut down before any classloader is closed, since shutdown code may still
		// need classes from its JAR. A failing plugin is logged and the loop continues.
		for (LoadedPlugin loadedPlugin : allPlugins) {
			try {
				LOG.info("Shutting down plugin: {}", loadedPlugin.id());
				loadedPlugin.plugin().shutdown();
			} catch (Exception e) {
				LOG.error("Error shutting down plugin '{}': {}", loadedPlugin.id(), e.getMessage(), e);
			}
		}
		// Only the loaded plugins' classloaders are here; PluginLoader closes those of rejected
		// plugins itself.
		for (URLClassLoader classLoader : classLoaders) {
			try {
				classLoader.close();
			} catch (IOException e) {
				LOG.warn("Error closing plugin classloader: {}", e.getMessage(), e);
			}
		}
	}
}
