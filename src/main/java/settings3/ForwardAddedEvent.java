package settings3;

/**
 * The forward address was added and needs no confirmation: the fragment says so.
 */
public final class ForwardAddedEvent extends SettingsEvent {
    public static final ForwardAddedEvent INSTANCE = new ForwardAddedEvent();

    private ForwardAddedEvent() {
    }

    @Override
    public final String toString() {
        return "ForwardAddedEvent";
    }
}
