package app.folders.events;

/**
 * Sent when a folder's options menu closes, so the next one may open.
 */
public final class ChangeMapper extends FolderListUiState {
    public static final ChangeMapper INSTANCE = new ChangeMapper();

    private ChangeMapper() {
    }

    @Override
    public final String toString() {
        return "ChangeMapper";
    }
}
