package drawer;

import app.filetype.NavigationKey;

/**
 * The drawer host as the menu sees it: opens a folder of an account, takes the menu's selection
 * and closes the drawer.
 */
public interface DrawerViewModel {
    void openFolder(long folderId, long accountId);

    void selectDrawerItem(NavigationKey navigationKey, boolean closeMenu, boolean animateCloseMenu);

    void closeMenu();
}
