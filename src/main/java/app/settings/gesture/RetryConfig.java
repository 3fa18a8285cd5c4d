package app.settings.gesture;

/**
 * Shown when saving the chosen gesture failed. It carries no data, so every instance is equal.
 */
public final class RetryConfig extends GestureSettingsViewEvent {
    public static final RetryConfig INSTANCE = new RetryConfig();

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof RetryConfig;
    }

    @Override
    public int hashCode() {
        return -50750486;
    }

    @Override
    public String toString() {
        return "RetryConfig";
    }
}
