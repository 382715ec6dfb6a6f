/*
 * Hands a plugin its settings as a read-only string map together with a logger.
 */
package net.brilara.uptrust.plugin;

import java.util.Collections;
import java.util.Map;

import org.slf4j.Logger;

public class PluginConfig {
    private final Map<String, String> configuration;
    private final Logger logger;

    public PluginConfig(Map<String, String> configuration, Logger logger) {
        // A null map becomes an empty map, so getConfiguration never returns null; otherwise it
        // wraps the given map as an unmodifiable view.
        this.configuration = configuration == null ? Collections.emptyMap() : Collections.unmodifiableMap(configuration);
        this.logger = logger;
    }

    public Map<String, String> getConfiguration() { return configuration; }
    public Logger getLogger() { return logger; }
}
