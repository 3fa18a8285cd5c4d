package app.settings.notificationrule2;

/**
 * A back press or the navigation button on the sender contacts screen; saves a changed selection, else leaves. It carries no data, so every instance is equal.
 */
public final class SaveAction extends SearchAction {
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
