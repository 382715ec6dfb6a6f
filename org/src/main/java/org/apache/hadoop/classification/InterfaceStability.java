/*
 * Holds the nested annotation Stable, which has no elements.
 */
package org.apache.hadoop.classification;

public class InterfaceStability {
    public @interface Stable {
    }
}
