package app.settings.forwarding;

/**
 * Posted when the server refused because too many confirmation codes were requested; ForwardingDoneEvent follows.
 * The fragment hands it to the host's AddForwardingNavigator.onBack.
 */
public final class ConfirmationCodeLimitEvent extends Event2 {
    public static final ConfirmationCodeLimitEvent INSTANCE = new ConfirmationCodeLimitEvent();

    private ConfirmationCodeLimitEvent() {
    }
}
