/*
 * A DrawerStateChange with no fields, shared as INSTANCE; any two instances are equal, and the
 * fixed hash code matches that equality.
 */
package app.menu;

/**
 * Asks HomeViewModel to close the menu.
 */
public final class MenuCloseRequested extends DrawerStateChange {
    public static final MenuCloseRequested INSTANCE = new MenuCloseRequested();

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof MenuCloseRequested;
    }

    @Override
    public final int hashCode() {
        return -407348299;
    }

    @Override
    public final String toString() {
        return "MenuCloseRequested";
    }
}
