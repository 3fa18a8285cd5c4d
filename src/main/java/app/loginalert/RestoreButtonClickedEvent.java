/*
 * An event with no state and one shared INSTANCE. Equality depends on the type alone and the hash
 * is a constant, so all instances compare and hash the same.
 */
package app.loginalert;

public final class RestoreButtonClickedEvent extends AlertEvent {
    public static final RestoreButtonClickedEvent INSTANCE = new RestoreButtonClickedEvent();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RestoreButtonClickedEvent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 558418820;
    }

    @Override
    public final String toString() {
        return "RestoreButtonClickedEvent";
    }
}
