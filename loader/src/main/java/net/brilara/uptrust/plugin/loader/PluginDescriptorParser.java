package net.brilara.uptrust.plugin.loader;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarFile;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Parses {@code META-INF/uptrust-plugin.xml} from a plugin JAR using JAXP (Java's built-in XML API).
 *
 * <p>Uses the JDK's standard XML parsing facilities — {@link javax.xml.parsers.DocumentBuilderFactory}
 * and {@link javax.xml.parsers.DocumentBuilder}.
 *
 * <p>The plugin descriptor provides:
 * <ul>
 *   <li>plugin id, name, description, version (unique identification and versioning)</li>
 *   <li>pluginApiVersion (contract version this plugin was compiled against)</li>
 *   <li>configFields (declarations of secret and required configuration keys)</li>
 * </ul>
 */
public class PluginDescriptorParser {

	private static final Logger LOG = LoggerFactory.getLogger(PluginDescriptorParser.class);

	/** Path to the descriptor file within plugin JARs. */
	static final String DESCRIPTOR_PATH = "META-INF/uptrust-plugin.xml";

	/**
	 * Parses the plugin descriptor from the given JAR file.
	 *
	 * @param jarFile the plugin JAR to read
	 * @return the parsed descriptor
	 * @throws PluginLoadException if the descriptor is missing, malformed, or has invalid content
	 */
	public PluginDescriptor parse(JarFile jarFile) throws PluginLoadException {
		var entry = jarFile.getJarEntry(DESCRIPTOR_PATH);
		if (entry == null) {
			throw new PluginLoadException("No descriptor found at " + DESCRIPTOR_PATH + " in JAR: " + jarFile.getName());
		}
		// Closes only the entry stream; the JarFile stays owned by the caller, which closes it.
		try (InputStream is = jarFile.getInputStream(entry)) {
			return parseXml(is, jarFile.getName());
		} catch (IOException e) {
			throw new PluginLoadException("Could not read descriptor from JAR: " + jarFile.getName(), e);
		}
	}

	/**
	 * Parses the plugin descriptor from the given XML input stream using JAXP
	 * (DocumentBuilderFactory). The source name is used for error messages.
	 *
	 * @param is         the XML input stream
	 * @param sourceName a label for error messages (typically the JAR file name)
	 * @return the parsed descriptor
	 * @throws PluginLoadException if the XML is malformed or missing required fields
	 */
	public PluginDescriptor parseXml(InputStream is, String sourceName) throws PluginLoadException {
		try {
			var factory = DocumentBuilderFactory.newInstance();
			// Disable DTD processing for security
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			var builder = factory.newDocumentBuilder();
			var doc = builder.parse(is);
			var root = doc.getDocumentElement();

			String id = getTextContent(root, "id");
			// The id is trimmed by getTextContent, so a whitespace-only id is rejected here too.
			// Every other text field may stay null.
			if (id == null || id.isEmpty()) {
				throw new PluginLoadException("Plugin descriptor has no <id> in: " + sourceName);
			}
			String name = getTextContent(root, "name");
			String description = getTextContent(root, "description");
			String vendor = getTextContent(root, "vendor");
			String version = getTextContent(root, "version");

			String apiVersionStr = getTextContent(root, "pluginApiVersion");
			int apiVersion;
			try {
				// The value is trimmed first, so " 1 " parses as 1. A missing element yields 0,
				// which the loader rejects. A value like "1.0" fails parseInt and aborts the load.
				apiVersion = apiVersionStr == null ? 0 : Integer.parseInt(apiVersionStr);
			} catch (NumberFormatException e) {
				throw new PluginLoadException("Invalid pluginApiVersion '" + apiVersionStr + "' in: " + sourceName);
			}

			List<PluginDescriptor.ConfigField> configFields = parseConfigFields(root);

			LOG.debug("Parsed plugin descriptor: id={}, name={}, version={}, apiVersion={}", id, name, version, apiVersion);

			return new PluginDescriptor(id, name, description, vendor, version, apiVersion, configFields);

		} catch (ParserConfigurationException | SAXException | IOException e) {
			throw new PluginLoadException("Could not parse descriptor XML from: " + sourceName, e);
		}
	}

	private List<PluginDescriptor.ConfigField> parseConfigFields(Element root) {
		var fields = new ArrayList<PluginDescriptor.ConfigField>();
		// Searches all descendants, not only direct children. Only the first config element in
		// document order is read; any later ones are ignored.
		NodeList configNodes = root.getElementsByTagName("config");
		if (configNodes.getLength() == 0) {
			return fields;
		}
		Element configElement = (Element) configNodes.item(0);
		NodeList fieldNodes = configElement.getElementsByTagName("field");
		for (int i = 0; i < fieldNodes.getLength(); i++) {
			Element fieldElement = (Element) fieldNodes.item(i);
			String key = fieldElement.getAttribute("key");
			// True only for "true" in any case. A missing attribute reads as "", so the flag is
			// false.
			boolean secret = Boolean.parseBoolean(fieldElement.getAttribute("secret"));
			boolean required = Boolean.parseBoolean(fieldElement.getAttribute("required"));
			// hasAttribute separates absent from empty: default="" yields "" rather than null.
			String defaultValue = fieldElement.hasAttribute("default")
				? fieldElement.getAttribute("default")
				: null;
			fields.add(new PluginDescriptor.ConfigField(key, secret, required, defaultValue));
		}
		return fields;
	}

	private String getTextContent(Element parent, String tagName) {
		// Takes the first matching descendant in document order. Returns null only when no such
		// element exists; an element holding only whitespace yields "".
		NodeList nodes = parent.getElementsByTagName(tagName);
		if (nodes.getLength() == 0) {
			return null;
		}
		return nodes.item(0).getTextContent().trim();
	}
}
