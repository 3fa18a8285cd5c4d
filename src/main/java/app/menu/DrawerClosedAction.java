/*
 * Carries no data, so the one INSTANCE serves; equals checks only the type, and the constant
 * hashCode keeps hashed collections consistent with that.
 */
package app.menu;

/**
 * The drawer settled closed.
 */
public final class DrawerClosedAction extends DrawerStateChange {
    public static final DrawerClosedAction INSTANCE = new DrawerClosedAction();

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof DrawerClosedAction;
    }

    @Override
    public final int hashCode() {
        return 661369459;
    }

    @Override
    public final String toString() {
        return "DrawerClosedAction";
    }
}
