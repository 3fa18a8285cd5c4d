package app.settings.gesture;

/**
 * A back press or the navigation button on the gesture settings screen. It carries no data, so every instance is equal.
 */
public final class BackEvent extends GestureSettingsAction {
    public static final BackEvent INSTANCE = new BackEvent();

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof BackEvent;
    }

    @Override
    public int hashCode() {
        return -979790381;
    }

    @Override
    public String toString() {
        return "BackEvent";
    }
}
