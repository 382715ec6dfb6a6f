package net.brilara.uptrust.plugin.loader;

import java.util.Collections;
import java.util.List;

/**
 * Parsed representation of a plugin JAR's {@code META-INF/uptrust-plugin.xml} descriptor.
 *
 * <p>Contains plugin identity metadata, version information, and the list of
 * configuration fields the plugin requires from conf/plugins/&lt;id&gt;.xml.
 */
public class PluginDescriptor {

	private final String id;
	private final String name;
	private final String description;
	private final String vendor;
	private final String version;
	/**
	 * Zero when the descriptor has no pluginApiVersion element. The loader accepts only 1, so such
	 * plugins are rejected.
	 */
	private final int pluginApiVersion;
	/**
	 * Never null: the constructor substitutes an empty list. Otherwise it is an unmodifiable view
	 * over the caller's list, so callers cannot add fields through it.
	 */
	private final List<ConfigField> configFields;

	/**
	 * A single configuration field declaration from the plugin descriptor.
	 */
	public static class ConfigField {
		private final String key;
		private final boolean secret;
		private final boolean required;
		/**
		 * Null means no default was declared. The parser keeps an empty string when the attribute
		 * is present but empty, and the loader never applies a blank default.
		 */
		private final String defaultValue;

		/**
		 * Constructs a config field declaration.
		 *
		 * @param key          configuration key name
		 * @param secret       whether the value is encrypted in the plugin config file
		 * @param required     whether the key must be present and non-empty (after applying any default) in the config
		 * @param defaultValue value to use when the key is missing or blank (plaintext); may be {@code null}
		 */
		public ConfigField(String key, boolean secret, boolean required, String defaultValue) {
			this.key = key;
			this.secret = secret;
			this.required = required;
			this.defaultValue = defaultValue;
		}

		/** Returns the configuration key name. */
		public String getKey() { return key; }

		/** Returns whether this field's value is encrypted in the plugin config file. */
		public boolean isSecret() { return secret; }

		/** Returns whether this field must be present and non-empty in the config. */
		public boolean isRequired() { return required; }

		/**
		 * Returns the default value to apply when this field is missing or blank in the plugin config,
		 * or {@code null} if the field declares no default.
		 */
		public String getDefaultValue() { return defaultValue; }
	}

	/**
	 * Constructs a parsed plugin descriptor.
	 *
	 * @param id               unique plugin identifier
	 * @param name             human-readable plugin name; may be {@code null}
	 * @param description      human-readable plugin description; may be {@code null}
	 * @param vendor           plugin vendor/developer name; may be {@code null}
	 * @param version          plugin version string
	 * @param pluginApiVersion plugin API version the descriptor targets
	 * @param configFields     declared configuration fields; treated as empty if {@code null}
	 */
	public PluginDescriptor(String id, String name, String description, String vendor, String version,
			int pluginApiVersion, List<ConfigField> configFields) {
		this.id = id;
		this.name = name;
		this.description = description;
		this.vendor = vendor;
		this.version = version;
		this.pluginApiVersion = pluginApiVersion;
		// The view still reflects later changes the caller makes to the list it passed in.
		this.configFields = configFields == null ? Collections.emptyList() : Collections.unmodifiableList(configFields);
	}

	/** Returns the plugin's unique identifier. */
	public String getId() { return id; }

	/** Returns the plugin's human-readable name. */
	public String getName() { return name; }

	/** Returns the plugin's human-readable description. */
	public String getDescription() { return description; }

	/** Returns the plugin's vendor/developer name. */
	public String getVendor() { return vendor; }

	/** Returns the plugin's version string. */
	public String getVersion() { return version; }

	/** Returns the plugin API version this descriptor targets. */
	public int getPluginApiVersion() { return pluginApiVersion; }

	/** Returns the plugin's declared configuration fields (unmodifiable). */
	public List<ConfigField> getConfigFields() { return configFields; }

	/**
	 * Leaves out description and config fields.
	 */
	@Override
	public String toString() {
		return "PluginDescriptor{id='" + id + "', name='" + name + "', version='" + version
			+ "', vendor='" + vendor + "', apiVersion=" + pluginApiVersion + '}';
	}
}
