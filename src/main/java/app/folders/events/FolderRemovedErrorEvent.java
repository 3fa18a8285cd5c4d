package app.folders.events;

/**
 * Tells the screen that the folder it acts on no longer exists.
 */
public final class FolderRemovedErrorEvent extends FolderListEvent {
    public static final FolderRemovedErrorEvent INSTANCE = new FolderRemovedErrorEvent();

    private FolderRemovedErrorEvent() {
    }

    @Override
    public final String toString() {
        return "FolderRemovedErrorEvent";
    }
}
