/*
 * A single shared instance, reached through INSTANCE, since the constructor is private.
 */
package app.folder;

/**
 * Closes the folder name dialog.
 */
public final class DismissEvent extends FolderUiEventBase {
    public static final DismissEvent INSTANCE = new DismissEvent();

    private DismissEvent() {
    }

    @Override
    public final String toString() {
        return "DismissEvent";
    }
}
