package app.auth.sync;

/**
 * A back press or the navigation button on the gesture settings list. It carries no data, so every
 * instance is equal.
 */
public final class BackEvent extends SettingsEvent {
    public static final BackEvent INSTANCE = new BackEvent();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof BackEvent;
    }

    @Override
    public final int hashCode() {
        return BackEvent.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "BackEvent";
    }
}
