/*
 * Declares NoSuchAlgorithmException under GeneralSecurityException, adding no members.
 */
package java.security;

public class NoSuchAlgorithmException extends GeneralSecurityException {
}
