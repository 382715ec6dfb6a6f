package net.brilara.uptrust.service.password;

import java.security.GeneralSecurityException;

/**
 * The server's password service, handed to the plugin loader to decrypt secret configuration
 * values.
 */
public interface IPasswordService {

	/**
	 * Decrypts an encoded password.
	 *
	 * @param encodedPassword the ciphered value as stored in the configuration
	 * @param algorithm       the algorithm it was ciphered with
	 * @return the plain value
	 * @throws GeneralSecurityException if the value cannot be decrypted
	 */
	String decodePasswordToString(String encodedPassword, PasswordAlgorithm algorithm)
		throws GeneralSecurityException;

	/** Algorithms a configuration value may be ciphered with. */
	enum PasswordAlgorithm {
		AES;

		/**
		 * Turns a configuration value's {@code cipher} attribute into an algorithm.
		 *
		 * @throws IllegalArgumentException if the cipher is unknown
		 */
		public static PasswordAlgorithm fromCipher(String cipher) {
			return valueOf(cipher);
		}
	}
}
