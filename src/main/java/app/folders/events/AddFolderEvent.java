package app.folders.events;

/**
 * Opens the dialog that names a new folder.
 */
public final class AddFolderEvent extends FolderListEvent {
    public static final AddFolderEvent INSTANCE = new AddFolderEvent();

    private AddFolderEvent() {
    }

    @Override
    public final String toString() {
        return "AddFolderEvent";
    }
}
