/*
 * A host view model implements this; FolderNameDialogFragment calls it on FolderRemovedEvent.
 */
package app.folder;

public interface FolderNameCallback {
    void onNameAccepted();
}
