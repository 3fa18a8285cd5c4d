package app.foldermove;

/**
 * Tells the screen to show that no message is selected.
 */
public final class EmptySelectionAlert extends FolderAction {
    public static final EmptySelectionAlert INSTANCE = new EmptySelectionAlert();

    private EmptySelectionAlert() {
    }

    @Override
    public final String toString() {
        return "EmptySelectionAlert";
    }
}
