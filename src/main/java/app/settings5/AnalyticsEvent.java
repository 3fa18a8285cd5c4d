package app.settings5;

/**
 * Shown when the help page address could not be had. It carries no data, so every instance is equal.
 */
public final class AnalyticsEvent extends SettingsApplicationEvent {
    public static final AnalyticsEvent INSTANCE = new AnalyticsEvent();

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof AnalyticsEvent;
    }

    @Override
    public int hashCode() {
        return 247854804;
    }

    @Override
    public String toString() {
        return "AnalyticsEvent";
    }
}
