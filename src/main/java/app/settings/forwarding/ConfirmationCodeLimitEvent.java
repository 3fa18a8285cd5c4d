package app.settings.forwarding;

/**
 * Posted when the server refused because too many confirmation codes were requested; ForwardingDoneEvent follows.
 */
public final class ConfirmationCodeLimitEvent extends Event2 {
    public static final ConfirmationCodeLimitEvent INSTANCE = new ConfirmationCodeLimitEvent();

    private ConfirmationCodeLimitEvent() {
    }
}
