package app.foldermove;

/**
 * A move was asked for with no message selected.
 */
public final class EmptySelectionEvent extends FolderEvent {
    public static final EmptySelectionEvent INSTANCE = new EmptySelectionEvent();

    private EmptySelectionEvent() {
    }

    @Override
    public final String toString() {
        return "EmptySelectionEvent";
    }
}
