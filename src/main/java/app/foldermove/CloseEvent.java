/*
 * A single shared instance behind a private constructor, so senders pass INSTANCE and receivers
 * may compare by identity.
 */
package app.foldermove;

/**
 * Closes the move-messages screen.
 */
public final class CloseEvent extends FolderEvent {
    public static final CloseEvent INSTANCE = new CloseEvent();

    private CloseEvent() {
    }

    @Override
    public final String toString() {
        return "CloseEvent";
    }
}
