/*
 * One-off event asking the view to open the drawer menu, with or without animation.
 * HomeViewModel.showMenu emits it, and two events are equal exactly when their animate flags
 * match.
 */
package app.menu;

import app.text.StringJoiner;

public final class ShowMenuEvent extends HomeEvent {
    public final boolean animate;

    public ShowMenuEvent(boolean z) {
        this.animate = z;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShowMenuEvent) {
                ShowMenuEvent showMenuEvent = (ShowMenuEvent) obj;
                if (this.animate == showMenuEvent.animate) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Matches Boolean.hashCode(animate), so it agrees with equals.
        return this.animate ? 1231 : 1237;
    }

    public final String toString() {
        return StringJoiner.appendWithSuffix(")", new StringBuilder("ShowMenuEvent(animate="), this.animate);
    }
}
