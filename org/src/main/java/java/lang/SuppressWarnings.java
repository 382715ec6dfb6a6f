/*
 * Declares SuppressWarnings with one required String array element, value, which has no default.
 */
package java.lang;

public @interface SuppressWarnings {
    String[] value();
}
