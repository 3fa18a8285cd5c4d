package app.drawer;

/**
 * Closes the home screen's drawer.
 */
public interface CloseMenuActions {
    void closeMenu();
}
