package app.folders.events;

/**
 * Tells the screen that no more folders can be created.
 */
public final class MaxCountErrorEvent extends FolderListEvent {
    public static final MaxCountErrorEvent INSTANCE = new MaxCountErrorEvent();

    private MaxCountErrorEvent() {
    }

    @Override
    public final String toString() {
        return "MaxCountErrorEvent";
    }
}
