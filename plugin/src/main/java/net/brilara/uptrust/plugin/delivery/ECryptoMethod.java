/*
 * Encryption choices for a delivery request and formats for a sender key.
 */
package net.brilara.uptrust.plugin.delivery;

public enum ECryptoMethod {
    PGP,
    SMIME,
    PGP_PREFERRED,
    SMIME_PREFERRED
}
