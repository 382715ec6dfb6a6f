/*
 * Pairs raw key bytes with the crypto method they belong to.
 */
package net.brilara.uptrust.plugin.delivery;

public class SenderKey {
    private final byte[] keyData;
    private final ECryptoMethod format;

    public SenderKey(byte[] keyData, ECryptoMethod format) {
        this.keyData = keyData;
        this.format = format;
    }

    /**
     * Returns the stored array itself, so changes by the caller alter this key's data.
     */
    public byte[] getKeyData() { return keyData; }
    public ECryptoMethod getFormat() { return format; }
}
