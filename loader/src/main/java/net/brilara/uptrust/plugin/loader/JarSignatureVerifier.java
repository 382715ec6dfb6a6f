package net.brilara.uptrust.plugin.loader;

import java.nio.file.Path;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Verifies the digital signature of an uptrust plugin JAR.
 *
 * <p>v1 stub: verification is not enforced. Plugin JARs are loaded regardless of signature status,
 * and a WARN-level log is emitted per JAR.
 */
public class JarSignatureVerifier {

	private static final Logger LOG = LoggerFactory.getLogger(JarSignatureVerifier.class);

	/**
	 * Verify the JAR at the given path.
	 *
	 * @param jarPath path to the plugin JAR file
	 * @return {@code true} always in v1 (verification not enforced)
	 */
	public boolean verify(Path jarPath) {
		// Only the file name is logged, not the full path. The loader calls this once per scanned
		// JAR, so every plugin JAR produces one warning.
		LOG.warn("JAR signature verification not enforced (v1 stub). Loading JAR without signature check: {}",
			jarPath.getFileName());
		return true;
	}
}
