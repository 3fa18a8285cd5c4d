/*
 * A field-free DrawerStateChange used through INSTANCE; equals accepts any object of this class,
 * hashCode is fixed, and toString returns the bare class name.
 */
package app.menu;

/**
 * The drawer settled open.
 */
public final class DrawerOpenedAction extends DrawerStateChange {
    public static final DrawerOpenedAction INSTANCE = new DrawerOpenedAction();

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof DrawerOpenedAction;
    }

    @Override
    public final int hashCode() {
        return 1729996720;
    }

    @Override
    public final String toString() {
        return "DrawerOpenedAction";
    }
}
