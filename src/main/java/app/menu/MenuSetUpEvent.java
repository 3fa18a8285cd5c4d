/*
 * A HomeEvent without data, reached through INSTANCE; equality is by class only, and hashCode is
 * one constant, so equal objects hash alike.
 */
package app.menu;

/**
 * Sets up the drawer menu once.
 */
public final class MenuSetUpEvent extends HomeEvent {
    public static final MenuSetUpEvent INSTANCE = new MenuSetUpEvent();

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof MenuSetUpEvent;
    }

    @Override
    public final int hashCode() {
        return 2091759836;
    }

    @Override
    public final String toString() {
        return "MenuSetUpEvent";
    }
}
