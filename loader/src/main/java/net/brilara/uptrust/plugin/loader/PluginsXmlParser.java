package net.brilara.uptrust.plugin.loader;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Parses plugin XML configuration files from a directory.
 * Each <code>.xml</code> file in the directory contains a single <code>&lt;plugin&gt;</code> root element
 * with plugin configuration.
 */
public class PluginsXmlParser {

    private static final Logger LOG = LoggerFactory.getLogger(PluginsXmlParser.class);
    /**
     * Ten seconds, used when <timeout> is absent or not a valid long.
     */
    static final long DEFAULT_TIMEOUT_MS = 10000L;

    /**
     * Scans the given directory for <code>*.xml</code> files and parses each one.
     * Files that cannot be parsed are logged and skipped. If the directory does not exist,
     * an empty list is returned (not an error).
     * 
     * @param pluginConfDir  the directory to scan
     * @return               list of parsed plugin configs
     * @throws PluginLoadException if the directory cannot be scanned
     */
    public List<PluginRuntimeConfig> parse(final Path pluginConfDir)
            throws PluginLoadException {
        // A path to a regular file is treated like a missing directory.
        if (!Files.isDirectory(pluginConfDir)) {
            LOG.info("Plugin config directory does not exist: {}. No plugin configuration available.",
                pluginConfDir);
            return new ArrayList<>();
        }

        final List<PluginRuntimeConfig> configs = new ArrayList<>();
        try (DirectoryStream<Path> stream = Files.newDirectoryStream(pluginConfDir, "*.xml")) {
            for (final Path file : stream) {
                try {
                    // A bad file is logged and skipped so the remaining files still load; list
                    // order follows the directory stream's order.
                    configs.add(parseSingle(file));
                } catch (PluginLoadException e) {
                    LOG.error("Failed to parse plugin config file: {}. Skipping. Error: {}",
                        file.getFileName(), e.getMessage());
                }
            }
        } catch (IOException e) {
            throw new PluginLoadException("Could not scan plugin config directory: " + pluginConfDir, e);
        }
        return configs;
    }

    /**
     * Parses a single plugin XML file.
     * 
     * @param file the Path to an XML file
     * @return the parsed PluginRuntimeConfig
     * @throws PluginLoadException if the file cannot be parsed
     */
    PluginRuntimeConfig parseSingle(final Path file) throws PluginLoadException {
        try (InputStream is = Files.newInputStream(file)) {
            return parseXml(is, file.getFileName().toString());
        } catch (IOException e) {
            throw new PluginLoadException("Could not read plugin config file: " + file, e);
        }
    }

    /**
     * Parses a plugin XML input stream into a <code>PluginRuntimeConfig</code>.
     * 
     * XML structure:
     * <pre>
     * &lt;plugin id="..."&gt;
     *   &lt;enabled&gt;true&lt;/enabled&gt;
     *   &lt;timeout&gt;10000&lt;/timeout&gt;
     *   &lt;config&gt;
     *     &lt;key&gt;value&lt;/key&gt;
     *   &lt;/config&gt;
     * &lt;/plugin&gt;
     * </pre>
     * @param is      the XML input stream
     * @param fileName for logging and error messages
     * @return the parsed PluginRuntimeConfig
     * @throws PluginLoadException if parsing fails
     */
    public PluginRuntimeConfig parseXml(final InputStream is, final String fileName)
            throws PluginLoadException {
        try {
            final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Any DOCTYPE in the file makes parse throw SAXException, which is rethrown as
            // PluginLoadException, so DTDs and entity declarations are never processed.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            final DocumentBuilder builder = factory.newDocumentBuilder();
            final Document doc = builder.parse(is);

            final Element pluginElement = doc.getDocumentElement();
            final String id = pluginElement.getAttribute("id");
            // DOM returns an empty string for a missing attribute. The root element's name is not
            // checked, only its id.
            if (id == null || id.isEmpty()) {
                throw new PluginLoadException("Missing id attribute on <plugin> root element in " + fileName);
            }

            final boolean enabled = getBooleanChild(pluginElement, "enabled", true);
            final long timeoutMs = getLongChild(pluginElement, "timeout", DEFAULT_TIMEOUT_MS);
            final Map<String, String> config = new HashMap<>();
            final Map<String, String> configCiphers = new HashMap<>();
            parseConfig(pluginElement, config, configCiphers);

            final PluginRuntimeConfig result = new PluginRuntimeConfig(id, enabled, config, configCiphers, timeoutMs);
            LOG.debug("Parsed plugin config: id={}, enabled={}, timeoutMs={}", id, enabled, timeoutMs);
            return result;

        } catch (ParserConfigurationException | SAXException | IOException e) {
            throw new PluginLoadException("Could not parse plugin config file: " + fileName, e);
        }
    }

    /**
     * Extracts &lt;config&gt; child elements into the config map. A non-empty
     * 'cipher' attribute on a child element is also recorded in the configCiphers
     * map under the element name.
     */
    private void parseConfig(final Element pluginElement, final Map<String, String> config,
            final Map<String, String> configCiphers) {
        // Only the first <config> element is read; any further ones are ignored.
        final NodeList configNodes = pluginElement.getElementsByTagName("config");
        if (configNodes.getLength() == 0) {
            return;
        }
        final Element configElement = (Element) configNodes.item(0);
        final NodeList children = configElement.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            final Node child = children.item(i);
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                final Element fieldElement = (Element) child;
                // A repeated key keeps the last value. Text of nested elements is concatenated, so
                // <a><b>x</b></a> stores "x" under "a".
                config.put(fieldElement.getNodeName(), fieldElement.getTextContent().trim());
                // A missing cipher attribute yields an empty string, so no key is recorded in
                // configCiphers.
                final String cipher = fieldElement.getAttribute("cipher").trim();
                if (!cipher.isEmpty()) {
                    configCiphers.put(fieldElement.getNodeName(), cipher);
                }
            }
        }
    }

    private boolean getBooleanChild(final Element parent, final String tagName, final boolean defaultValue) {
        // getElementsByTagName searches all descendants in document order, so an element of this
        // name nested inside <config> is picked if it comes before a direct child.
        final NodeList nodes = parent.getElementsByTagName(tagName);
        if (nodes.getLength() == 0) {
            return defaultValue;
        }
        // Boolean.parseBoolean gives true only for "true" in any case; "yes", "1" or an empty
        // <enabled/> disable the plugin rather than using the default.
        return Boolean.parseBoolean(nodes.item(0).getTextContent().trim());
    }

    private long getLongChild(final Element parent, final String tagName, final long defaultValue) {
        final NodeList nodes = parent.getElementsByTagName(tagName);
        if (nodes.getLength() == 0) {
            return defaultValue;
        }
        try {
            // Non-numeric, empty or out-of-range values fall back to the default; negative numbers
            // are accepted as given.
            return Long.parseLong(nodes.item(0).getTextContent().trim());
        } catch (NumberFormatException e) {
            LOG.warn("Invalid {} value in plugin config file, using default: {}", tagName, defaultValue);
            return defaultValue;
        }
    }
}
