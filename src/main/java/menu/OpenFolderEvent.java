/*
 * MenuAction carrying a folder id; equals is not overridden, so equality is identity.
 */
package menu;

public final class OpenFolderEvent extends MenuAction {
    public final long folderId;

    public OpenFolderEvent(long folderId) {
        this.folderId = folderId;
    }
}
