package org.apache.hadoop.classification;

public @interface InterfaceStability$Stable {
}
