package app.settings.forwarding;

/**
 * Posted after an added address has been reported, when the add flow is over.
 */
public final class ForwardingDoneEvent extends Event2 {
    public static final ForwardingDoneEvent INSTANCE = new ForwardingDoneEvent();

    private ForwardingDoneEvent() {
    }
}
