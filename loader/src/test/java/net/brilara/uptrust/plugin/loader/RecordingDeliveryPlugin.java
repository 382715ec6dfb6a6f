/*
 * Extends RecordingPlugin, so a delivery plugin is also recorded when initialized. On failure,
 * deliver reports the request's crypto method name as the error id. An error while reading the
 * subject becomes a failure with the id "read".
 */
package net.brilara.uptrust.plugin.loader;

import jakarta.mail.MessagingException;

import net.brilara.uptrust.plugin.delivery.DeliveryRequest;
import net.brilara.uptrust.plugin.delivery.DeliveryResult;
import net.brilara.uptrust.plugin.delivery.ISecureDeliveryPlugin;

/**
 * Test delivery plugin: fails with the message's subject, or succeeds when the subject is "ok".
 */
public class RecordingDeliveryPlugin extends RecordingPlugin implements ISecureDeliveryPlugin {

	@Override
	public DeliveryResult deliver(DeliveryRequest request) {
		try {
			String subject = request.getMessage().getSubject();
			// A null subject does not equal "ok", so it becomes a failure with a null message.
			return "ok".equals(subject) ? DeliveryResult.success()
				: DeliveryResult.failure(request.getCryptoMethod().name(), subject);
		} catch (MessagingException e) {
			return DeliveryResult.failure("read", e.getMessage());
		}
	}
}
