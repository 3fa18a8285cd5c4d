/*
 * Immutable home screen state that carries only whether the drawer menu is locked. HomeViewModel
 * replaces it whenever that flag changes.
 */
package app.menu;

import app.text.StringJoiner;

import ui.base.ViewState;

public final class HomeViewState implements ViewState {
    public final boolean isMenuLocked;

    public HomeViewState(boolean z) {
        this.isMenuLocked = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeViewState)) {
            return false;
        }
        HomeViewState homeViewState = (HomeViewState) obj;
        return this.isMenuLocked == homeViewState.isMenuLocked;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so equal states
        // hash alike.
        return this.isMenuLocked ? 1231 : 1237;
    }

    public final String toString() {
        return StringJoiner.appendWithSuffix(")", new StringBuilder("HomeViewState(isMenuLocked="), this.isMenuLocked);
    }
}
