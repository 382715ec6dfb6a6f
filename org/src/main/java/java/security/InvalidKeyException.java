/*
 * Declares InvalidKeyException under GeneralSecurityException, adding no members.
 */
package java.security;

public class InvalidKeyException extends GeneralSecurityException {
}
