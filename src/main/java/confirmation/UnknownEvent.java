package confirmation;

/**
 * Stateless singleton event for an outcome without its own dialog; the fallback listener shows it.
 */
public final class UnknownEvent extends Event2 {
    public static final UnknownEvent INSTANCE = new UnknownEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnknownEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1178908528;
    }

    @Override
    public final String toString() {
        return "UnknownEvent";
    }
}
