package app.settings.filters;

/**
 * Shown instead of opening a new filter once the maximum number of filters exists. It carries no data, so every instance is equal.
 */
public final class MaxFilterCountEvent extends SettingsFilterEvent {
    public static final MaxFilterCountEvent INSTANCE = new MaxFilterCountEvent();

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof MaxFilterCountEvent;
    }

    @Override
    public int hashCode() {
        return -1684628025;
    }

    @Override
    public String toString() {
        return "MaxFilterCountEvent";
    }
}
