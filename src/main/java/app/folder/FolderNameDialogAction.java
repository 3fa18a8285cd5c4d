package app.folder;

/**
 * Sent by the clear button of the name input.
 */
public final class FolderNameDialogAction extends FolderUiEvent {
    public static final FolderNameDialogAction INSTANCE = new FolderNameDialogAction();

    private FolderNameDialogAction() {
    }

    @Override
    public final String toString() {
        return "FolderNameDialogAction";
    }
}
