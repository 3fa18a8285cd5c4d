package app.settings.forwarding;

/**
 * Asks the fragment to dismiss itself: posted when the add flow is over (after an added address or
 * a limit event has been reported) and as the answer to a close request. Carries no data: every
 * use is INSTANCE.
 */
public final class ForwardingDoneEvent extends Event2 {
    public static final ForwardingDoneEvent INSTANCE = new ForwardingDoneEvent();

    private ForwardingDoneEvent() {
    }
}
