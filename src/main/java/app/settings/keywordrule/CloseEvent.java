package app.settings.keywordrule;

/**
 * Tells the fragment to close the keyword dialog. It carries no data, so every instance is equal.
 */
public final class CloseEvent extends Event2 {
    public static final CloseEvent instance = new CloseEvent();

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof CloseEvent;
    }

    @Override
    public int hashCode() {
        return -92046430;
    }

    @Override
    public String toString() {
        return "CloseEvent";
    }
}
