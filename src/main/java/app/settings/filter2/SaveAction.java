package app.settings.filter2;

/**
 * A back press on the sender condition screen; saves the condition and leaves. It carries no data, so every instance is equal.
 */
public final class SaveAction extends SettingsAction {
    public static final SaveAction INSTANCE = new SaveAction();

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof SaveAction;
    }

    @Override
    public int hashCode() {
        return -1762511309;
    }

    @Override
    public String toString() {
        return "SaveAction";
    }
}
