/*
 * A stateless DrawerStateChange with one shared INSTANCE; every instance of the class equals every
 * other, so comparisons depend on the type only.
 */
package app.menu;

/**
 * The drawer is being dragged or is moving.
 */
public final class DrawerAnimatingAction extends DrawerStateChange {
    public static final DrawerAnimatingAction INSTANCE = new DrawerAnimatingAction();

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof DrawerAnimatingAction;
    }

    @Override
    public final int hashCode() {
        return 1449588195;
    }

    @Override
    public final String toString() {
        return "DrawerAnimatingAction";
    }
}
