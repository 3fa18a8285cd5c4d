package app.settings.filters;

/**
 * A back press or the navigation button on the filter list; ignored while loading. It carries no data, so every instance is equal.
 */
public final class BackAction extends SettingsFilterAction {
    public static final BackAction INSTANCE = new BackAction();

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof BackAction;
    }

    @Override
    public int hashCode() {
        return -440352227;
    }

    @Override
    public String toString() {
        return "BackAction";
    }
}
