/*
 * Declares GeneralSecurityException as a subclass of Exception that adds no members.
 */
package java.security;

public class GeneralSecurityException extends Exception {
}
