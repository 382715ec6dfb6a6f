package java.security;

public class KeyException extends GeneralSecurityException {
}
