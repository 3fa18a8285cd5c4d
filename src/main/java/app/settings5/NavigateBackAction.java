package app.settings5;

/**
 * The navigation button of the application settings screen. It carries no data, so every instance is equal.
 */
public final class NavigateBackAction extends SettingsApplicationAction {
    public static final NavigateBackAction INSTANCE = new NavigateBackAction();

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof NavigateBackAction;
    }

    @Override
    public int hashCode() {
        return -1452889490;
    }

    @Override
    public String toString() {
        return "NavigateBackAction";
    }
}
