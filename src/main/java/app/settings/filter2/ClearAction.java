package app.settings.filter2;

/**
 * A click on the clear button of the email field. It carries no data, so every instance is equal.
 */
public final class ClearAction extends SettingsAction {
    public static final ClearAction INSTANCE = new ClearAction();

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof ClearAction;
    }

    @Override
    public int hashCode() {
        return -448587069;
    }

    @Override
    public String toString() {
        return "ClearAction";
    }
}
