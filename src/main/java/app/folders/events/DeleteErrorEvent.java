package app.folders.events;

/**
 * Tells the screen that deleting a folder failed.
 */
public final class DeleteErrorEvent extends FolderListEvent {
    public static final DeleteErrorEvent INSTANCE = new DeleteErrorEvent();

    private DeleteErrorEvent() {
    }

    @Override
    public final String toString() {
        return "DeleteErrorEvent";
    }
}
