package net.brilara.uptrust.plugin.loader;

import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.jar.JarFile;

import net.brilara.uptrust.plugin.IUptrustPlugin;
import net.brilara.uptrust.plugin.PluginConfig;
import net.brilara.uptrust.plugin.PluginInitException;
import net.brilara.uptrust.plugin.delivery.ISecureDeliveryPlugin;
import net.brilara.uptrust.service.password.IPasswordService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Discovers, validates, and initializes uptrust plugins from JAR files at startup.
 *
 * <p>The loader scans the configured plugin directory for JAR files, verifies each JAR's
 * signature and descriptor, initializes the plugin, and registers it in a {@link PluginRegistry}.
 *
 * <p>Load sequence per JAR:
 * <ol>
 *   <li>Verify JAR signature (v1: log-warn only)</li>
 *   <li>Parse plugin descriptor (id, version, pluginApiVersion, configFields)</li>
 *   <li>Check pluginApiVersion compatibility (must equal SUPPORTED_API_VERSION)</li>
 *   <li>Check duplicate plugin id</li>
 *   <li>Match with PluginRuntimeConfig (logged error if not found)</li>
 *   <li>Skip disabled plugins</li>
 *   <li>Apply config defaults and verify required fields, then decrypt secret values in config</li>
 *   <li>Call initialize()</li>
 *   <li>Register as ISecureDeliveryPlugin if that interface is implemented</li>
 * </ol>
 *
 * <p>Dependencies are injected: {@link JarSignatureVerifier}, {@link PluginDescriptorParser},
 * and {@link IPasswordService} for decrypting secrets.
 */
public class PluginLoader {

	private static final Logger LOG = LoggerFactory.getLogger(PluginLoader.class);

	/** The supported plugin API version. Currently only version 1 is defined. */
	private static final int SUPPORTED_API_VERSION = 1;

	private final JarSignatureVerifier signatureVerifier;
	private final PluginDescriptorParser descriptorParser;
	private final IPasswordService passwordService;

	/**
	 * Constructs a PluginLoader with the required dependencies.
	 *
	 * @param signatureVerifier verifies JAR signatures
	 * @param descriptorParser  parses plugin descriptors from JAR files
	 * @param passwordService   decrypts secret configuration values
	 */
	public PluginLoader(JarSignatureVerifier signatureVerifier,
						PluginDescriptorParser descriptorParser,
						IPasswordService passwordService) {
		this.signatureVerifier = signatureVerifier;
		this.descriptorParser = descriptorParser;
		this.passwordService = passwordService;
	}

	/**
	 * Scans the plugin directory and loads all valid, matching plugins.
	 *
	 * <p>If a plugin fails to load, the failure is logged (ERROR) and the plugin is skipped.
	 * Boot continues for other plugins.
	 *
	 * @param pluginsDir     the directory to scan for plugin JAR files
	 * @param runtimeConfigs parsed runtime configuration from {@code conf/plugins/*.xml}
	 * @return a {@link PluginRegistry} with all successfully loaded plugins
	 */
	public PluginRegistry loadPlugins(Path pluginsDir, List<PluginRuntimeConfig> runtimeConfigs) {
		if (!Files.isDirectory(pluginsDir)) {
			LOG.info("Plugin directory does not exist: {}. No plugins loaded.", pluginsDir);
			return PluginRegistry.empty();
		}

		// If two runtime configs share an id, the later one in the list replaces the earlier one
		// without a log message.
		Map<String, PluginRuntimeConfig> configById = new HashMap<>();
		for (PluginRuntimeConfig config : runtimeConfigs) {
			configById.put(config.getId(), config);
		}

		// The directory stream has no defined order. For JARs that share an id, the one loaded
		// first wins, and which one that is is not fixed.
		var jarFiles = findJarFiles(pluginsDir);
		if (jarFiles.isEmpty()) {
			LOG.info("No plugin JARs found in: {}.", pluginsDir);
			return PluginRegistry.empty();
		}

		var loadedIds = new HashSet<String>();
		var allPlugins = new ArrayList<LoadedPlugin>();
		var classLoaders = new ArrayList<URLClassLoader>();
		ISecureDeliveryPlugin deliveryPlugin = null;
		// Stays 10000 when no delivery plugin registers, the same value PluginRegistry.empty()
		// uses.
		long deliveryTimeoutMs = PluginsXmlParser.DEFAULT_TIMEOUT_MS;
		var matchedConfigIds = new HashSet<String>();
		int loaded = 0;
		int disabled = 0;
		int rejected = 0;

		// Each JAR is handled on its own: only PluginLoadException and IOException are caught
		// here, and every other exception escapes and ends loadPlugins.
		for (var jarPath : jarFiles) {
			try {
				// 1. Verify JAR signature (v1: log-warn only)
				if (!signatureVerifier.verify(jarPath)) {
					LOG.error("JAR signature verification failed. Skipping: {}", jarPath.getFileName());
					rejected++;
					continue;
				}

				// 2. Parse plugin descriptor
				PluginDescriptor descriptor;
				// The JarFile is closed right after parsing. Class loading later opens the JAR
				// again through its own URLClassLoader.
				try (var jarFile = new JarFile(jarPath.toFile())) {
					descriptor = descriptorParser.parse(jarFile);
				}

				// 3. Check pluginApiVersion compatibility
				if (descriptor.getPluginApiVersion() != SUPPORTED_API_VERSION) {
					LOG.error("Unsupported pluginApiVersion {} (supported: {}) in plugin '{}'. Skipping: {}",
						descriptor.getPluginApiVersion(), SUPPORTED_API_VERSION, descriptor.getId(),
						jarPath.getFileName());
					rejected++;
					continue;
				}

				// 4. Check duplicate plugin id
				if (loadedIds.contains(descriptor.getId())) {
					LOG.error("Duplicate plugin ID '{}'. Skipping: {}", descriptor.getId(), jarPath.getFileName());
					rejected++;
					continue;
				}

				// 5. Match with PluginRuntimeConfig
				var runtimeConfig = configById.get(descriptor.getId());
				if (runtimeConfig == null) {
					LOG.error("No configuration found for plugin '{}'. Expected conf/plugins/{}.xml. Skipping: {}",
						descriptor.getId(), descriptor.getId(), jarPath.getFileName());
					rejected++;
					continue;
				}
				// Recorded before the enabled check, so disabled plugins do not trigger the
				// unmatched-config warning below.
				matchedConfigIds.add(descriptor.getId());

				// 6. Skip if plugin disabled
				if (!runtimeConfig.isEnabled()) {
					LOG.info("Plugin '{}' is disabled. Skipping.", descriptor.getId());
					disabled++;
					continue;
				}

				// 7. Apply config defaults, verify required fields, decrypt secrets
				Map<String, String> decryptedConfig;
				try {
					// Defaults and required checks run on raw values before decryption. A default
					// filled into a secret key is decrypted only if the ciphers map has an entry
					// for that key.
					var effectiveConfig = applyDefaultsAndCheckRequired(
						runtimeConfig.getConfig(), descriptor);
					decryptedConfig = decryptSecrets(
						effectiveConfig, runtimeConfig.getConfigCiphers(), descriptor);
				} catch (PluginLoadException e) {
					LOG.error("{}. Skipping: {}", e.getMessage(), jarPath.getFileName());
					rejected++;
					continue;
				}

				// 8. Load plugin instance via ServiceLoader (exactly one IUptrustPlugin per JAR)
				var plugin = loadPluginInstance(jarPath, classLoaders);
				if (plugin == null) {
					rejected++;
					continue;
				}

				// 9. Initialize plugin
				var pluginLogger = LoggerFactory.getLogger("uptrust.plugin." + descriptor.getId());
				var pluginConfig = new PluginConfig(decryptedConfig, pluginLogger);
				try {
					plugin.initialize(pluginConfig);
				} catch (PluginInitException e) {
					LOG.error("Plugin '{}' initialization failed: {}. Skipping.",
						descriptor.getId(), e.getMessage(), e);
					closeQuietly(classLoaders.remove(classLoaders.size() - 1), jarPath);
					rejected++;
					continue;
				} catch (Exception e) {
					LOG.error("Plugin '{}' initialization threw unexpected exception: {}. Skipping.",
						descriptor.getId(), e.getMessage(), e);
					closeQuietly(classLoaders.remove(classLoaders.size() - 1), jarPath);
					rejected++;
					continue;
				}

				// 10. Register as the secure delivery plugin; only one is allowed
				if (plugin instanceof ISecureDeliveryPlugin) {
					// The first delivery plugin in directory order wins. Any later one is already
					// initialized, so it is shut down before being rejected.
					if (deliveryPlugin != null) {
						LOG.error("Duplicate ISecureDeliveryPlugin type. Plugin '{}' rejected \u2014 another secure delivery plugin is already registered.",
							descriptor.getId());
						plugin.shutdown();
						closeQuietly(classLoaders.remove(classLoaders.size() - 1), jarPath);
						rejected++;
						continue;
					}
					deliveryPlugin = (ISecureDeliveryPlugin) plugin;
					// Only the delivery plugin's own timeout reaches the registry; timeouts of
					// other plugins are not kept.
					deliveryTimeoutMs = runtimeConfig.getTimeoutMs();
					LOG.info("Registered ISecureDeliveryPlugin: '{}' (timeout={}ms)",
						descriptor.getId(), deliveryTimeoutMs);
				}

				loadedIds.add(descriptor.getId());
				allPlugins.add(new LoadedPlugin(descriptor.getId(), plugin));
				loaded++;

				LOG.info("Plugin loaded successfully: {} ({})", descriptor.getName(), descriptor.getVersion());

			} catch (PluginLoadException e) {
				LOG.error("Failed to load plugin JAR: {}. Error: {}", jarPath.getFileName(), e.getMessage(), e);
				rejected++;
			} catch (IOException e) {
				LOG.error("I/O error reading plugin JAR: {}. Error: {}", jarPath.getFileName(), e.getMessage(), e);
				rejected++;
			}
		}

		// Log plugin configs that were never matched to a JAR
		for (String configId : configById.keySet()) {
			if (!matchedConfigIds.contains(configId)) {
				LOG.warn("Plugin config '{}' found but no matching JAR in: {}.", configId, pluginsDir);
			}
		}

		LOG.info("Plugin loading complete. Loaded: {}, Disabled: {}, Rejected: {}",
			loaded, disabled, rejected);

		return new PluginRegistry(deliveryPlugin, deliveryTimeoutMs, allPlugins, classLoaders);
	}

	private List<Path> findJarFiles(Path dir) {
		var jars = new ArrayList<Path>();
		// Lists only direct entries of dir, with no recursion. On a scan error it logs and returns
		// whatever was collected, possibly nothing, which the caller treats as no plugins.
		try (var stream = Files.newDirectoryStream(dir, "*.jar")) {
			for (var path : stream) {
				jars.add(path);
			}
		} catch (IOException e) {
			LOG.error("Could not scan plugin directory: {}. Error: {}", dir, e.getMessage(), e);
		}
		return jars;
	}

	/**
	 * Loads the single {@link IUptrustPlugin} implementation provided by the given JAR via
	 * {@link ServiceLoader}. Each plugin JAR must contain exactly one {@code IUptrustPlugin}
	 * implementation and declare it in {@code META-INF/services/net.brilara.uptrust.plugin.IUptrustPlugin}.
	 *
	 * <p>The JAR's classloader is retained in {@code classLoaders} on success; on failure it
	 * is closed immediately.
	 *
	 * @param jarPath      the plugin JAR file to load
	 * @param classLoaders registry to which the JAR's classloader is added on success
	 * @return the instantiated plugin (not yet initialized), or {@code null} if loading failed
	 * @throws IOException if the JAR's URL cannot be created
	 */
	public IUptrustPlugin loadPluginInstance(Path jarPath,
			List<URLClassLoader> classLoaders) throws IOException {
		var jarUrl = jarPath.toUri().toURL();
		// Each JAR gets its own loader. The parent is this class's loader, so plugin classes
		// resolve IUptrustPlugin and the other API types from the host.
		var classLoader = new URLClassLoader(new URL[]{jarUrl},
			getClass().getClassLoader());
		var serviceLoader = ServiceLoader.load(IUptrustPlugin.class, classLoader);
		var instances = new ArrayList<IUptrustPlugin>();
		try {
			// Providers are created lazily during iteration, which is why
			// ServiceConfigurationError surfaces inside this loop.
			for (var plugin : serviceLoader) {
				instances.add(plugin);
			}
		} catch (ServiceConfigurationError e) {
			LOG.error("Failed to instantiate IUptrustPlugin provider from JAR {}: {}",
				jarPath.getFileName(), e.getMessage(), e);
			closeQuietly(classLoader, jarPath);
			return null;
		}
		// Only with exactly one instance does the classloader pass to classLoaders; in every other
		// case it is closed here.
		if (instances.size() == 1) {
			classLoaders.add(classLoader);
			return instances.get(0);
		}
		if (instances.isEmpty()) {
			LOG.error("No IUptrustPlugin implementation found in JAR: {}", jarPath.getFileName());
		} else {
			LOG.error("JAR contains {} IUptrustPlugin implementations (expected exactly one): {}",
				instances.size(), jarPath.getFileName());
		}
		closeQuietly(classLoader, jarPath);
		return null;
	}

	private static void closeQuietly(URLClassLoader classLoader, Path jarPath) {
		try {
			classLoader.close();
		} catch (IOException e) {
			LOG.warn("Could not close classloader for JAR: {}", jarPath.getFileName(), e);
		}
	}

	/**
	 * Applies declared defaults for missing or blank plugin configuration and verifies that
	 * all required fields end up present and non-empty. Fields declaring a non-blank
	 * {@code default} in the descriptor are filled with that value when the key is absent
	 * from the plugin config or holds only whitespace.
	 *
	 * @param rawConfig  the plugin's raw configuration (possibly still containing ciphered values)
	 * @param descriptor the parsed plugin descriptor declaring configuration fields
	 * @return a configuration map with declared defaults applied for missing/blank fields
	 * @throws PluginLoadException if a required field is missing or blank even after applying
	 *                             its declared default
	 */
	public static Map<String, String> applyDefaultsAndCheckRequired(
			Map<String, String> rawConfig, PluginDescriptor descriptor) throws PluginLoadException {
		// Copy, because the runtime config map is unmodifiable; the result is a mutable HashMap.
		var effective = new HashMap<>(rawConfig);
		for (PluginDescriptor.ConfigField field : descriptor.getConfigFields()) {
			String value = effective.get(field.getKey());
			var defaultValue = field.getDefaultValue();
			// Blank means empty or whitespace-only. E.g. a value "  " with default "25" becomes
			// "25". A blank default is never applied.
			if ((value == null || value.isBlank()) && defaultValue != null && !defaultValue.isBlank()) {
				value = defaultValue;
				effective.put(field.getKey(), value);
			}
			// Checked after the default is applied, so a required field with a non-blank default
			// passes even when absent from the config.
			if (field.isRequired() && (value == null || value.isBlank())) {
				throw new PluginLoadException("Plugin '" + descriptor.getId()
					+ "': required configuration field '" + field.getKey()
					+ "' is missing in conf/plugins/" + descriptor.getId() + ".xml");
			}
		}
		return effective;
	}

	/**
	 * Decrypts secret configuration values using the configured {@link IPasswordService}.
	 *
	 * <p>For each field declared as {@code secret="true"} in the plugin descriptor, this method
	 * looks up the corresponding ciphered value in the plugin config, resolves the
	 * {@link IPasswordService.PasswordAlgorithm} from the ciphers map, and decrypts the value.
	 *
	 * @param config        the plugin's raw configuration (may contain ciphered secret values)
	 * @param ciphers       map of config field key to cipher identifier
	 * @param descriptor    the parsed plugin descriptor declaring configuration fields
	 * @return a decrypted configuration map
	 * @throws PluginLoadException if a required secret field fails to decrypt — wrong encryption key,
	 *                             unsupported cipher, or a corrupted value ({@link GeneralSecurityException}
	 *                             / {@link RuntimeException} from the password service).
	 */
	public Map<String, String> decryptSecrets(Map<String, String> config,
											   Map<String, String> ciphers,
											   PluginDescriptor descriptor) throws PluginLoadException {
		var secretFields = new HashSet<String>();
		var requiredSecretFields = new HashSet<String>();
		for (PluginDescriptor.ConfigField field : descriptor.getConfigFields()) {
			if (field.isSecret()) {
				secretFields.add(field.getKey());
				if (field.isRequired()) {
					requiredSecretFields.add(field.getKey());
				}
			}
		}

		var result = new HashMap<>(config);
		// Only keys present in config are visited. A declared secret that is absent stays absent
		// and is not added.
		for (var entry : result.entrySet()) {
			if (!secretFields.contains(entry.getKey())) {
				continue;
			}
			String cipher = ciphers.get(entry.getKey());
			// A secret key with no cipher entry passes through unchanged, exactly as stored in the
			// config file.
			if (cipher == null || cipher.isEmpty()) {
				continue;
			}
			try {
				IPasswordService.PasswordAlgorithm algorithm = IPasswordService.PasswordAlgorithm.fromCipher(cipher);
				String decrypted = passwordService.decodePasswordToString(entry.getValue(), algorithm);
				// setValue on the copy's entries during iteration does not change the map
				// structure, so the iteration stays valid.
				entry.setValue(decrypted);
			} catch (GeneralSecurityException | RuntimeException e) {
				// A value that cannot be decrypted never stays in the config as raw ciphertext:
				// required fields fail the plugin load, optional fields fall back to null (unset).
				if (requiredSecretFields.contains(entry.getKey())) {
					throw new PluginLoadException("Plugin '" + descriptor.getId()
						+ "': failed to decrypt required configuration field '" + entry.getKey()
						+ "' in conf/plugins/" + descriptor.getId()
						+ ".xml (wrong encryption key, unsupported cipher, or corrupted value)");
				}
				LOG.warn("Failed to decrypt optional config value for key '{}' in plugin '{}': {}. Treating as unset.",
					entry.getKey(), descriptor.getId(), e.getMessage());
				// The key stays in the map with a null value, which HashMap permits.
				entry.setValue(null);
			}
		}
		return result;
	}
}
