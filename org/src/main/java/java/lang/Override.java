/*
 * Declares Override with no elements or meta-annotations, so Java's default retention applies.
 */
package java.lang;

public @interface Override {
}
