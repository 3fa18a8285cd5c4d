package settings3;

/**
 * The confirmation request of the forward address was not found: the fragment says so.
 */
public final class RequestNotFoundEvent extends SettingsEvent {
    public static final RequestNotFoundEvent INSTANCE = new RequestNotFoundEvent();

    private RequestNotFoundEvent() {
    }

    @Override
    public final String toString() {
        return "RequestNotFoundEvent";
    }
}
