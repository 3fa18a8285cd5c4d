package app.settings.filter2;

/**
 * Drops the input focus of the sender condition screen. It carries no data, so every instance is equal.
 */
public final class CancelAction extends SettingsAction {
    public static final CancelAction INSTANCE = new CancelAction();

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof CancelAction;
    }

    @Override
    public int hashCode() {
        return 2109188464;
    }

    @Override
    public String toString() {
        return "CancelAction";
    }
}
