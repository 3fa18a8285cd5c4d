package app.state2;

/**
 * Tells the keyword rule screen that saving the rule failed; it shows the update-error dialog.
 */
public final class RequestFailedEvent extends RuleEvent {
    public static final RequestFailedEvent INSTANCE = new RequestFailedEvent();

    @Override
    public final String toString() {
        return "RequestFailedEvent";
    }
}
