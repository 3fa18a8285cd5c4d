package app.folder;

/**
 * Tells the folder name dialog that the folder was removed meanwhile; the caller is told and the dialog closes.
 */
public final class FolderRemovedEvent extends FolderUiEventBase {
    public static final FolderRemovedEvent INSTANCE = new FolderRemovedEvent();

    private FolderRemovedEvent() {
    }

    @Override
    public final String toString() {
        return "FolderRemovedEvent";
    }
}
