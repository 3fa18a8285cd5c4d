package app.settings.filter2;

/**
 * Moves the focus off the email field and hides the keyboard. It carries no data, so every instance is equal.
 */
public final class FocusInputEvent extends SettingsEvent {
    public static final FocusInputEvent INSTANCE = new FocusInputEvent();

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof FocusInputEvent;
    }

    @Override
    public int hashCode() {
        return -322096184;
    }

    @Override
    public String toString() {
        return "FocusInputEvent";
    }
}
