/*
 * A HomeEvent with no data, reached through INSTANCE; equals compares the class only, and the
 * constant hashCode keeps equal instances hashing the same.
 */
package app.menu;

/**
 * Clears the search.
 */
public final class ResetSearchEvent extends HomeEvent {
    public static final ResetSearchEvent INSTANCE = new ResetSearchEvent();

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof ResetSearchEvent;
    }

    @Override
    public final int hashCode() {
        return 49552675;
    }

    @Override
    public final String toString() {
        return "ResetSearchEvent";
    }
}
