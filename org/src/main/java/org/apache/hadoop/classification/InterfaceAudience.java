/*
 * Holds the nested annotation Public, which has no elements.
 */
package org.apache.hadoop.classification;

public class InterfaceAudience {
    public @interface Public {
    }
}
