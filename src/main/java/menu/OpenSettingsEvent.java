package menu;

/**
 * Stateless singleton: the menu's settings entry was chosen; the fragment answers with MenuSettingsClickedAction.
 */
public final class OpenSettingsEvent extends MenuEvent {
    public static final OpenSettingsEvent INSTANCE = new OpenSettingsEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenSettingsEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 524891629;
    }

    @Override
    public final String toString() {
        return "OpenSettingsEvent";
    }
}
