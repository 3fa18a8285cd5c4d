package drawer;

/**
 * Opens a folder of an account from the drawer.
 */
public interface DrawerViewModel {
    void openFolder(long folderId, long accountId);
}
