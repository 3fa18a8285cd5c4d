/*
 * MenuAction carrying a folder id; equals is not overridden, so equality is identity.
 */
package menu;

public final class ToggleFolderEvent extends MenuAction {
    public final long folderId;

    public ToggleFolderEvent(long folderId) {
        this.folderId = folderId;
    }
}
