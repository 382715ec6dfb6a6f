/*
 * Walks through server start-up. It builds a password service that decrypts base64 values with the
 * hex AES key, parses the config folder, and loads the plugins folder through PluginLoader with a
 * JarSignatureVerifier. When a secure delivery plugin is registered, it delivers one test message
 * and waits no longer than the registry's delivery timeout. It then shuts the registry down.
 */
package net.brilara.uptrust.plugin.loader;

import jakarta.mail.Session;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;

import java.nio.file.Path;
import java.util.Base64;
import java.util.HexFormat;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.brilara.uptrust.plugin.delivery.DeliveryRequest;
import net.brilara.uptrust.plugin.delivery.DeliveryResult;
import net.brilara.uptrust.plugin.delivery.ECryptoMethod;
import net.brilara.uptrust.plugin.delivery.ISecureDeliveryPlugin;
import net.brilara.uptrust.service.password.IPasswordService;

/**
 * README example doing the server's part at start-up. Arguments: the plugins folder, the plugin
 * config folder, and the AES key (hex) that secret values (base64, AES/ECB/PKCS5Padding) are
 * ciphered with.
 */
public class PluginHostExample {

	public static void main(String[] args) throws Exception {
		var key = new SecretKeySpec(HexFormat.of().parseHex(args[2]), "AES");
		// The lambda ignores its algorithm argument and uses AES/ECB/PKCS5Padding with the single
		// key for every value.
		IPasswordService passwords = (value, algorithm) -> {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, key);
			// The decrypted bytes are turned into text with the platform default charset.
			return new String(cipher.doFinal(Base64.getDecoder().decode(value)));
		};
		// The configs come first, because loadPlugins matches each JAR against them.
		var configs = new PluginsXmlParser().parse(Path.of(args[1]));
		var registry = new PluginLoader(new JarSignatureVerifier(), new PluginDescriptorParser(), passwords)
			.loadPlugins(Path.of(args[0]), configs);
		ISecureDeliveryPlugin delivery = registry.getSecureDeliveryPlugin();
		System.out.println("Secure delivery plugin: " + delivery);
		if (delivery != null) {
			var message = new MimeMessage(Session.getInstance(new Properties()));
			// The subject "ok" makes the test RecordingDeliveryPlugin report success; any other
			// subject there is reported as a failure.
			message.setSubject("ok");
			message.setText("Hello");
			var sender = new InternetAddress("alice@example.org");
			var request = new DeliveryRequest(message, List.of(new InternetAddress("bob@example.org")),
				sender, null, ECryptoMethod.PGP_PREFERRED);
			// deliver runs on the common pool. If it takes longer than the configured timeout, get
			// throws TimeoutException and main ends with that exception.
			DeliveryResult result = CompletableFuture.supplyAsync(() -> delivery.deliver(request))
				.get(registry.getDeliveryPluginTimeoutMs(), TimeUnit.MILLISECONDS);
			System.out.println("Delivered: " + result.isDone() + ", error: " + result.getErrorId()
				+ " " + result.getErrorMessage());
		}
		// Runs whether or not a delivery plugin was found, but is not reached if an earlier step
		// throws.
		registry.shutdown();
	}
}
