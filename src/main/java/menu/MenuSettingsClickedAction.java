/*
 * Stateless singleton action sent when settings are requested. Every instance equals every other
 * and shares one fixed hash code, so comparing against INSTANCE behaves like a type check.
 */
package menu;

public final class MenuSettingsClickedAction extends MenuAction {
    public static final MenuSettingsClickedAction INSTANCE = new MenuSettingsClickedAction();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MenuSettingsClickedAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1097546442;
    }

    @Override
    public final String toString() {
        return "MenuSettingsClickedAction";
    }
}
