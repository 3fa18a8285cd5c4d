package app.folders.events;

/**
 * Sent by the add-folder button; the view model checks the folder count first.
 */
public final class CreateFolderAction extends FolderListUiState {
    public static final CreateFolderAction INSTANCE = new CreateFolderAction();

    private CreateFolderAction() {
    }

    @Override
    public final String toString() {
        return "CreateFolderAction";
    }
}
