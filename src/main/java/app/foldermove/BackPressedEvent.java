package app.foldermove;

/**
 * The back button of the move-messages screen.
 */
public final class BackPressedEvent extends FolderEvent {
    public static final BackPressedEvent INSTANCE = new BackPressedEvent();

    private BackPressedEvent() {
    }

    @Override
    public final String toString() {
        return "BackPressedEvent";
    }
}
