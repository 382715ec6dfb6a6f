/*
 * Carries one delivery to an ISecureDeliveryPlugin: the MIME message, its recipients, the sender,
 * the sender's key and the requested crypto method.
 */
package net.brilara.uptrust.plugin.delivery;

import jakarta.mail.Address;
import jakarta.mail.internet.MimeMessage;

import java.util.Collection;

public class DeliveryRequest {
    private final MimeMessage message;
    private final Collection<Address> recipients;
    private final Address sender;
    private final SenderKey senderKey;
    private final ECryptoMethod cryptoMethod;

    /**
     * Arguments are stored as given, with no null checks and no copying, so later changes to the
     * recipients collection or message are visible here.
     */
    public DeliveryRequest(MimeMessage message, Collection<Address> recipients, Address sender, SenderKey senderKey, ECryptoMethod cryptoMethod) {
        this.message = message;
        this.recipients = recipients;
        this.sender = sender;
        this.senderKey = senderKey;
        this.cryptoMethod = cryptoMethod;
    }

    public MimeMessage getMessage() { return message; }
    public Collection<Address> getRecipients() { return recipients; }
    public Address getSender() { return sender; }
    public SenderKey getSenderKey() { return senderKey; }
    public ECryptoMethod getCryptoMethod() { return cryptoMethod; }
}
