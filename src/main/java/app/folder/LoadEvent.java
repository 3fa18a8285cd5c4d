package app.folder;

/**
 * Sent when the dialog's view is ready; the name input takes the focus.
 */
public final class LoadEvent extends FolderUiEventBase {
    public static final LoadEvent INSTANCE = new LoadEvent();

    private LoadEvent() {
    }

    @Override
    public final String toString() {
        return "LoadEvent";
    }
}
