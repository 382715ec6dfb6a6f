package org.apache.hadoop.classification;

public @interface InterfaceAudience$Public {
}
