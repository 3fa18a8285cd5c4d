package app.folders.events;

/**
 * Sent by the add-folder button; the view model checks the folder count first.
 */
public final class ButtonClicked extends FolderListUiState {
    public static final ButtonClicked instance = new ButtonClicked();

    private ButtonClicked() {
    }

    @Override
    public final String toString() {
        return "ButtonClicked";
    }
}
