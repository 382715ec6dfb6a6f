package net.brilara.uptrust.plugin.loader;

import java.util.Collections;
import java.util.Map;

/**
 * Runtime configuration for a plugin, parsed from {@code conf/plugins/&lt;id&gt;.xml}.
 *
 * <p>Contains the plugin id, the enabled flag, and the configuration key-value pairs as
 * specified in the plugin's configuration file. Secret values are still in raw form (decryption
 * happens during plugin loading).
 */
public class PluginRuntimeConfig {

	private final String id;
	private final boolean enabled;
	private final Map<String, String> config;
	/**
	 * Keys match config keys. A secret field without an entry here is passed to the plugin
	 * undecrypted.
	 */
	private final Map<String, String> configCiphers;
	/**
	 * The loader uses this value only when the plugin registers as the secure delivery plugin.
	 */
	private final long timeoutMs;

	/**
	 * Constructs a PluginRuntimeConfig.
	 *
	 * @param id            plugin identifier
	 * @param enabled       whether this plugin should be loaded
	 * @param config        configuration key-value pairs (secrets in raw ciphered form)
	 * @param configCiphers map of configuration field keys to their cipher identifiers;
	 *                      treated as empty if {@code null}
	 * @param timeoutMs     timeout in milliseconds for plugin invocations
	 */
	public PluginRuntimeConfig(String id, boolean enabled, Map<String, String> config,
			Map<String, String> configCiphers, long timeoutMs) {
		this.id = id;
		this.enabled = enabled;
		// Null becomes an empty map, so getConfig() never returns null and the loader can copy it
		// directly. Otherwise an unmodifiable view over the given map.
		this.config = config == null ? Collections.emptyMap() : Collections.unmodifiableMap(config);
		this.configCiphers = configCiphers == null ? Collections.emptyMap() : Collections.unmodifiableMap(configCiphers);
		this.timeoutMs = timeoutMs;
	}

	/** Returns the plugin identifier. */
	public String getId() { return id; }

	/** Returns whether this plugin should be loaded. */
	public boolean isEnabled() { return enabled; }

	/** Returns the plugin's configuration key-value pairs (secrets in raw ciphered form). */
	public Map<String, String> getConfig() { return config; }

	/** Returns the plugin's configuration cipher map (field key to cipher identifier; unmodifiable). */
	public Map<String, String> getConfigCiphers() { return configCiphers; }

	/** Returns the plugin invocation timeout in milliseconds. */
	public long getTimeoutMs() { return timeoutMs; }

	@Override
	public String toString() {
		// Leaves out config values and ciphers, so no secret is printed, not even in ciphered
		// form.
		return "PluginRuntimeConfig{id='" + id + "', enabled=" + enabled + ", timeoutMs=" + timeoutMs + '}';
	}
}
