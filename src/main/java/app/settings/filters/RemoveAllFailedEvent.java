package app.settings.filters;

/**
 * Shown when removing all filters failed. It carries no data, so every instance is equal.
 */
public final class RemoveAllFailedEvent extends SettingsFilterEvent {
    public static final RemoveAllFailedEvent INSTANCE = new RemoveAllFailedEvent();

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof RemoveAllFailedEvent;
    }

    @Override
    public int hashCode() {
        return 487873984;
    }

    @Override
    public String toString() {
        return "RemoveAllFailedEvent";
    }
}
