package app.folders.events;

/**
 * Tells the screen that moving a folder failed.
 */
public final class SetPositionErrorEvent extends FolderListEvent {
    public static final SetPositionErrorEvent INSTANCE = new SetPositionErrorEvent();

    private SetPositionErrorEvent() {
    }

    @Override
    public final String toString() {
        return "SetPositionErrorEvent";
    }
}
