/*
 * A single shared instance behind a private constructor; receivers can test for it with equals or
 * identity.
 */
package app.folders.events;

/**
 * Closes the open folder options menu.
 */
public final class HidePopupEvent extends FolderListEvent {
    public static final HidePopupEvent INSTANCE = new HidePopupEvent();

    private HidePopupEvent() {
    }

    @Override
    public final String toString() {
        return "HidePopupEvent";
    }
}
