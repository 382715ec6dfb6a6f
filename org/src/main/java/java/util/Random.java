/*
 * Declares Random with no members, implementing only Serializable.
 */
package java.util;

public class Random implements java.io.Serializable {
}
