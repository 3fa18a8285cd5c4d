package folderdialog;

import app.folder.FolderUiEvent;

/**
 * Sent by the back button of the folder name dialog.
 */
public final class CancelClicked extends FolderUiEvent {
    public static final CancelClicked INSTANCE = new CancelClicked();

    private CancelClicked() {
    }

    @Override
    public final String toString() {
        return "CancelClicked";
    }
}
