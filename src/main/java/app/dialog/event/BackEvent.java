package app.dialog.event;

/**
 * The back button of the identity edit screen.
 */
public final class BackEvent extends IdentitiesState {
    public static final BackEvent instance = new BackEvent();

    private BackEvent() {
    }

    @Override
    public final String toString() {
        return "BackEvent";
    }
}
