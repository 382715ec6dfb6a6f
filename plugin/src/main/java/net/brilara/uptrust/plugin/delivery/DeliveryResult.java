/*
 * Reports a delivery outcome: success with no error details, or failure with an error id and
 * message.
 */
package net.brilara.uptrust.plugin.delivery;

public class DeliveryResult {
    private final boolean done;
    private final String errorId;
    private final String errorMessage;

    /**
     * Private so instances come only from success or failure; a success always has null errorId
     * and errorMessage.
     */
    private DeliveryResult(boolean done, String errorId, String errorMessage) {
        this.done = done;
        this.errorId = errorId;
        this.errorMessage = errorMessage;
    }

    public static DeliveryResult success() {
        return new DeliveryResult(true, null, null);
    }

    public static DeliveryResult failure(String errorId, String errorMessage) {
        return new DeliveryResult(false, errorId, errorMessage);
    }

    public boolean isDone() { return done; }
    public String getErrorId() { return errorId; }
    public String getErrorMessage() { return errorMessage; }
}
