package app.settings.forwarding;

/**
 * Posted when the server refused the address because too many forwarding requests were sent; ForwardingDoneEvent follows.
 * The fragment hands it to the host's AddForwardingNavigator.onClose.
 */
public final class ForwardingRequestLimitEvent extends Event2 {
    public static final ForwardingRequestLimitEvent INSTANCE = new ForwardingRequestLimitEvent();

    private ForwardingRequestLimitEvent() {
    }
}
