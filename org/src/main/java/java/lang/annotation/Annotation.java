/*
 * Declares Annotation as an interface with no methods.
 */
package java.lang.annotation;

public interface Annotation {
}
