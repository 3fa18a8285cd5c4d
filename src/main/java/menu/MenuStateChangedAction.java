/*
 * Action carrying a new DrawerState to the menu view model. Equality, hash code and string form
 * all come from menuState alone, so two actions holding the same state object are treated as the
 * same action.
 */
package menu;

import drawer.DrawerState;

public final class MenuStateChangedAction extends MenuAction {
    public final DrawerState menuState;

    public MenuStateChangedAction(DrawerState menuState) {
        this.menuState = menuState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MenuStateChangedAction)) {
            return false;
        }
        // Compares menuState by identity, while hashCode delegates to DrawerState. A null menuState
        // makes hashCode throw NullPointerException.
        return this.menuState == ((MenuStateChangedAction) other).menuState;
    }

    @Override
    public final int hashCode() {
        return this.menuState.hashCode();
    }

    @Override
    public final String toString() {
        return "MenuStateChangedAction(menuState=" + this.menuState + ")";
    }
}
