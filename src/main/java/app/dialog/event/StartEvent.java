package app.dialog.event;

/**
 * The save action of the identity edit screen.
 */
public final class StartEvent extends IdentitiesState {
    public static final StartEvent INSTANCE = new StartEvent();

    private StartEvent() {
    }

    @Override
    public final String toString() {
        return "StartEvent";
    }
}
