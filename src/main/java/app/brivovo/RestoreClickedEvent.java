package app.brivovo;

/**
 * Stateless singleton sent by the dialog's button; equality is by type.
 */
public final class RestoreClickedEvent extends BlockedEvent {
    public static final RestoreClickedEvent INSTANCE = new RestoreClickedEvent();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof RestoreClickedEvent;
    }

    @Override
    public final int hashCode() {
        return "RestoreClickedEvent".hashCode();
    }

    @Override
    public final String toString() {
        return "RestoreClickedEvent";
    }
}
