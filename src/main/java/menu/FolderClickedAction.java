package menu;

/**
 * A folder the drawer host asks the menu to select at once (0, the inbox, on back).
 */
public final class FolderClickedAction extends MenuAction {

    public final long folderId;

    public FolderClickedAction(long folderId) {
        this.folderId = folderId;
    }
}
