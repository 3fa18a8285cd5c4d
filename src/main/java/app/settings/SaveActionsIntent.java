package app.settings;

/**
 * Saves the selected actions; sent on back and from the navigation button. Fewer than three
 * selected gives TooFewActionsEffect instead.
 */
public final class SaveActionsIntent extends SettingsMessageActionIntent {
    public static final SaveActionsIntent INSTANCE = new SaveActionsIntent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SaveActionsIntent;
    }

    @Override
    public final int hashCode() {
        return -1460396185;
    }

    @Override
    public final String toString() {
        return "SaveActionsIntent";
    }
}
