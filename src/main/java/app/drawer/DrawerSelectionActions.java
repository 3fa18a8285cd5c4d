package app.drawer;

import app.filetype.NavigationKey;

/**
 * Selects a drawer item (folder or attachments of an account), closing the drawer after it when
 * asked.
 */
public interface DrawerSelectionActions {
    void selectDrawerItem(NavigationKey navigationKey, boolean closeMenu, boolean animateCloseMenu);
}
