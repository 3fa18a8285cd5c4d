/*
 * A stateless DrawerStateChange shared as INSTANCE; any SearchClosedAction equals any other, and
 * its hashCode is fixed to match that rule.
 */
package app.menu;

/**
 * The search folder screen was removed.
 */
public final class SearchClosedAction extends DrawerStateChange {
    public static final SearchClosedAction INSTANCE = new SearchClosedAction();

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof SearchClosedAction;
    }

    @Override
    public final int hashCode() {
        return -1120615254;
    }

    @Override
    public final String toString() {
        return "SearchClosedAction";
    }
}
