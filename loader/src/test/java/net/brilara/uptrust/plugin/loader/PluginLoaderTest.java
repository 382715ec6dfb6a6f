/*
 * Tests PluginLoader end to end. Each test writes plugin JARs into a temporary plugins folder,
 * each with a descriptor and a service file naming RecordingPlugin classes, and writes XML configs
 * into conf. It loads them through PluginsXmlParser and PluginLoader with a fake password service.
 * It then inspects the returned registry and RecordingPlugin.INITIALIZED, whose order is the order
 * in which plugins were initialized.
 */
package net.brilara.uptrust.plugin.loader;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jakarta.mail.Session;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.Properties;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import net.brilara.uptrust.plugin.delivery.DeliveryRequest;
import net.brilara.uptrust.plugin.delivery.DeliveryResult;
import net.brilara.uptrust.plugin.delivery.ECryptoMethod;
import net.brilara.uptrust.service.password.IPasswordService;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PluginLoaderTest {

	/**
	 * Every descriptor declares host as required with default smtp.local, port with default 25,
	 * password as a required secret and token as an optional secret. The tests use these to check
	 * defaults, decryption and rejection.
	 */
	private static final String FIELDS = "<config><field key=\"host\" required=\"true\" default=\"smtp.local\"/>"
		+ "<field key=\"port\" default=\"25\"/><field key=\"password\" secret=\"true\" required=\"true\"/>"
		+ "<field key=\"token\" secret=\"true\"/></config>";

	/** Plays the server's password service: "enc(x)" decrypts to x, anything else fails. */
	private static final IPasswordService PASSWORDS = (value, algorithm) -> {
		// enc(s3cret) gives s3cret: the substring drops the four-character prefix enc( and the
		// final ).
		if (value.startsWith("enc(") && value.endsWith(")")) {
			return value.substring(4, value.length() - 1);
		}
		// Any other value, such as garbage, throws, so the loader sees a failed decryption.
		throw new GeneralSecurityException("bad value");
	};

	@TempDir
	Path dir;
	private Path plugins;
	private Path conf;

	@BeforeEach
	void folders() throws IOException {
		plugins = Files.createDirectories(dir.resolve("plugins"));
		conf = Files.createDirectories(dir.resolve("conf"));
		// INITIALIZED is static and outlives each test instance, so it is emptied before every
		// test.
		RecordingPlugin.INITIALIZED.clear();
	}

	/**
	 * Writes a JAR with the descriptor at the parser's path and a service file listing each
	 * provider class on its own line. With no providers, the service file is empty.
	 */
	private void jar(String file, String id, int apiVersion, Class<?>... providers) throws IOException {
		String descriptor = "<plugin><id>" + id + "</id><name>" + id + "</name><version>1.0</version>"
			+ "<pluginApiVersion>" + apiVersion + "</pluginApiVersion>" + FIELDS + "</plugin>";
		try (var out = new JarOutputStream(Files.newOutputStream(plugins.resolve(file)))) {
			out.putNextEntry(new ZipEntry(PluginDescriptorParser.DESCRIPTOR_PATH));
			out.write(descriptor.getBytes(StandardCharsets.UTF_8));
			// The service file is named after IUptrustPlugin in the META-INF/services layout.
			out.putNextEntry(new ZipEntry("META-INF/services/net.brilara.uptrust.plugin.IUptrustPlugin"));
			for (Class<?> provider : providers) {
				out.write((provider.getName() + "\n").getBytes(StandardCharsets.UTF_8));
			}
		}
	}

	private void config(String id, String body) throws IOException {
		// The id attribute is what ties this config to the descriptor with the same id.
		Files.writeString(conf.resolve(id + ".xml"), "<plugin id=\"" + id + "\">" + body + "</plugin>");
	}

	private void config(String id) throws IOException {
		// Supplies only the required secret password, leaving host and port to the descriptor
		// defaults.
		config(id, "<config><password cipher=\"AES\">enc(s3cret)</password></config>");
	}

	private PluginRegistry load() throws PluginLoadException {
		var loader = new PluginLoader(new JarSignatureVerifier(), new PluginDescriptorParser(), PASSWORDS);
		return loader.loadPlugins(plugins, new PluginsXmlParser().parse(conf));
	}

	@Test
	void loadsPluginWithDefaultsAppliedAndSecretDecrypted() throws Exception {
		jar("mail.jar", "mail", 1, RecordingDeliveryPlugin.class);
		// A port given as spaces is expected to fall back to its default 25, so a blank value
		// counts as unset. host is absent and takes smtp.local.
		config("mail", "<timeout>1500</timeout><config><password cipher=\"AES\">enc(s3cret)</password>"
			+ "<port>  </port></config>");

		PluginRegistry registry = load();

		RecordingPlugin plugin = RecordingPlugin.INITIALIZED.get(0);
		assertSame(plugin, registry.getSecureDeliveryPlugin());
		// The timeout of 1500 from the config becomes the registry's delivery timeout.
		assertEquals(1500L, registry.getDeliveryPluginTimeoutMs());
		assertEquals("smtp.local", plugin.configuration.get("host"));
		assertEquals("25", plugin.configuration.get("port"));
		assertEquals("s3cret", plugin.configuration.get("password"));
	}

	@Test
	void deliverReturnsPluginResult() throws Exception {
		jar("mail.jar", "mail", 1, RecordingDeliveryPlugin.class);
		config("mail");
		MimeMessage message = new MimeMessage(Session.getInstance(new Properties()));
		message.setSubject("hello");
		var sender = new InternetAddress("a@example.org");

		// The plugin echoes the crypto method as the error id and the subject as the message. The
		// assertions therefore show the request reached it unchanged.
		DeliveryResult result = load().getSecureDeliveryPlugin().deliver(
			new DeliveryRequest(message, List.of(sender), sender, null, ECryptoMethod.PGP));

		assertFalse(result.isDone());
		assertEquals("PGP", result.getErrorId());
		assertEquals("hello", result.getErrorMessage());
	}

	@Test
	void shutdownReachesEveryPlugin() throws Exception {
		jar("mail.jar", "mail", 1, RecordingDeliveryPlugin.class);
		jar("other.jar", "other", 1, RecordingPlugin.class);
		config("mail");
		config("other");

		// One shutdown on the registry has to reach both plugins, the delivery one and the plain
		// one.
		load().shutdown();

		assertEquals(2, RecordingPlugin.INITIALIZED.size());
		assertTrue(RecordingPlugin.INITIALIZED.stream().allMatch(plugin -> plugin.shutDown));
	}

	@Test
	void rejectsWrongApiVersionMissingConfigDisabledAndMissingRequiredField() throws Exception {
		// v2 declares API version 2 and is expected to be refused although its config is complete.
		jar("v2.jar", "v2", 2, RecordingPlugin.class);
		config("v2");
		// noconf has no config file, so it is not loaded.
		jar("noconf.jar", "noconf", 1, RecordingPlugin.class);
		jar("off.jar", "off", 1, RecordingPlugin.class);
		// enabled false keeps off from loading even though its config is complete.
		config("off", "<enabled>false</enabled><config><password cipher=\"AES\">enc(x)</password></config>");
		jar("nopass.jar", "nopass", 1, RecordingPlugin.class);
		// nopass lacks the required password, which has no default to fall back on.
		config("nopass", "<config><host>h</host></config>");

		PluginRegistry registry = load();

		assertTrue(RecordingPlugin.INITIALIZED.isEmpty());
		assertNull(registry.getSecureDeliveryPlugin());
		// With no delivery plugin loaded, the timeout stays at the default of 10000 ms.
		assertEquals(10000L, registry.getDeliveryPluginTimeoutMs());
	}

	@Test
	void duplicateIdLoadsOnce() throws Exception {
		// Two JARs share the id same, and only one of them is initialized.
		jar("a.jar", "same", 1, RecordingPlugin.class);
		jar("b.jar", "same", 1, RecordingPlugin.class);
		config("same");

		load();

		assertEquals(1, RecordingPlugin.INITIALIZED.size());
	}

	@Test
	void requiredSecretFailingToDecryptRejectsWhileOptionalOneBecomesUnset() throws Exception {
		jar("bad.jar", "bad", 1, RecordingPlugin.class);
		// garbage fails to decrypt, and password is required, so bad is rejected.
		config("bad", "<config><password cipher=\"AES\">garbage</password></config>");
		jar("opt.jar", "opt", 1, RecordingPlugin.class);
		// The token's cipher DES is not a PasswordAlgorithm value. Since token is optional, opt
		// still loads.
		config("opt", "<config><password cipher=\"AES\">enc(p)</password><token cipher=\"DES\">enc(t)</token></config>");

		load();

		assertEquals(1, RecordingPlugin.INITIALIZED.size());
		var configuration = RecordingPlugin.INITIALIZED.get(0).configuration;
		assertEquals("p", configuration.get("password"));
		// The key is present but its value is null, which is what unset looks like, unlike a key
		// that is absent.
		assertTrue(configuration.containsKey("token"));
		assertNull(configuration.get("token"));
	}

	@Test
	void jarWithNoOrTwoImplementationsIsRejected() throws Exception {
		// No providers leaves the service file empty, and two providers make the implementation
		// ambiguous. Both JARs are expected to be rejected before initialize.
		jar("none.jar", "none", 1);
		config("none");
		jar("two.jar", "two", 1, RecordingPlugin.class, RecordingDeliveryPlugin.class);
		config("two");

		PluginRegistry registry = load();

		assertTrue(RecordingPlugin.INITIALIZED.isEmpty());
		assertNull(registry.getSecureDeliveryPlugin());
	}

	@Test
	void secondDeliveryPluginIsRejectedAndShutDown() throws Exception {
		jar("a.jar", "a", 1, RecordingDeliveryPlugin.class);
		jar("b.jar", "b", 1, RecordingDeliveryPlugin.class);
		config("a");
		config("b");

		PluginRegistry registry = load();

		// Both delivery plugins are initialized. The first one initialized stays registered, and
		// the second is shut down rather than left running.
		assertEquals(2, RecordingPlugin.INITIALIZED.size());
		RecordingPlugin first = RecordingPlugin.INITIALIZED.get(0);
		RecordingPlugin second = RecordingPlugin.INITIALIZED.get(1);
		assertSame(first, registry.getSecureDeliveryPlugin());
		assertFalse(first.shutDown);
		assertTrue(second.shutDown);
	}
}
