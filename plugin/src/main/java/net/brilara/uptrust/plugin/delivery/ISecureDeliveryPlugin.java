/*
 * Plugin type that adds delivery, reporting the outcome as a DeliveryResult.
 */
package net.brilara.uptrust.plugin.delivery;

import net.brilara.uptrust.plugin.IUptrustPlugin;

public interface ISecureDeliveryPlugin extends IUptrustPlugin {
    DeliveryResult deliver(DeliveryRequest request);
}
