package settings3;

/**
 * Confirming the forward address failed: the fragment shows the "forwarding_confirm_failed"
 * dialog.
 */
public final class ForwardingConfirmFailedEvent extends SettingsEvent {
    public static final ForwardingConfirmFailedEvent INSTANCE = new ForwardingConfirmFailedEvent();

    private ForwardingConfirmFailedEvent() {
    }

    @Override
    public final String toString() {
        return "ForwardingConfirmFailedEvent";
    }
}
