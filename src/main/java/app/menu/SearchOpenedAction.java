/*
 * Holds no fields, so the single INSTANCE is enough; equality is by type, hashCode is constant,
 * and toString returns only the class name.
 */
package app.menu;

/**
 * The search folder screen was shown.
 */
public final class SearchOpenedAction extends DrawerStateChange {
    public static final SearchOpenedAction INSTANCE = new SearchOpenedAction();

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof SearchOpenedAction;
    }

    @Override
    public final int hashCode() {
        return -51987993;
    }

    @Override
    public final String toString() {
        return "SearchOpenedAction";
    }
}
