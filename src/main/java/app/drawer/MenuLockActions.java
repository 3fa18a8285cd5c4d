package app.drawer;

/**
 * Locks or unlocks the home screen's drawer.
 */
public interface MenuLockActions {
    void setMenuLocked(boolean menuLocked);
}
