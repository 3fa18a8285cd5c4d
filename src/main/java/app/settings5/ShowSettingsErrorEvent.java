package app.settings5;

/**
 * Shown when a setting could not be written. It carries no data, so every instance is equal.
 */
public final class ShowSettingsErrorEvent extends SettingsApplicationEvent {
    public static final ShowSettingsErrorEvent INSTANCE = new ShowSettingsErrorEvent();

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof ShowSettingsErrorEvent;
    }

    @Override
    public int hashCode() {
        return 857283570;
    }

    @Override
    public String toString() {
        return "ShowSettingsErrorEvent";
    }
}
