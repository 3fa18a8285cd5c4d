/*
 * Is told the menu and item ids of a clicked item, and when the menu is closed.
 */
package contextmenu;

public interface ContextMenuListener {
    void onNotifyItemClicked(String menuId, String itemId);

    void onClose();
}
