/*
 * Declares Key as an interface that adds nothing to Serializable.
 */
package java.security;

public interface Key extends java.io.Serializable {
}
