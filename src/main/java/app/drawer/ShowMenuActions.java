package app.drawer;

/**
 * Opens the home screen's drawer.
 */
public interface ShowMenuActions {
    void showMenu(boolean animate);
}
