package folderdialog;

import app.folder.FolderUiEvent;

/**
 * Sent by the save button of the folder name dialog.
 */
public final class ConfirmClicked extends FolderUiEvent {
    public static final ConfirmClicked INSTANCE = new ConfirmClicked();

    private ConfirmClicked() {
    }

    @Override
    public final String toString() {
        return "ConfirmClicked";
    }
}
