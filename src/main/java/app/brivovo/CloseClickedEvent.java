package app.brivovo;

/**
 * Stateless singleton sent by the dialog's button; equality is by type.
 */
public final class CloseClickedEvent extends BlockedEvent {
    public static final CloseClickedEvent INSTANCE = new CloseClickedEvent();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof CloseClickedEvent;
    }

    @Override
    public final int hashCode() {
        return "CloseClickedEvent".hashCode();
    }

    @Override
    public final String toString() {
        return "CloseClickedEvent";
    }
}
