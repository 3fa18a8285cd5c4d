package app.folders.events;

/**
 * Sent by the back button of the folder settings screen.
 */
public final class GoBackAction extends FolderListUiState {
    public static final GoBackAction INSTANCE = new GoBackAction();

    private GoBackAction() {
    }

    @Override
    public final String toString() {
        return "GoBackAction";
    }
}
