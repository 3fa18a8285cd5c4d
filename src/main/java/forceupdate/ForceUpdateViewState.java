/*
 * Immutable force-update view state holding only whether loading is shown. Equality and hash
 * depend on that flag alone, so any instance equals the matching ForceUpdateStates constant.
 */
package forceupdate;

import ui.base.ViewState;

public final class ForceUpdateViewState implements ViewState {
    public final boolean isLoadingShown;

    public ForceUpdateViewState(boolean z) {
        this.isLoadingShown = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ForceUpdateViewState) && this.isLoadingShown == ((ForceUpdateViewState) other).isLoadingShown;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isLoadingShown);
    }

    @Override
    public final String toString() {
        return "ForceUpdateViewState(isLoadingShown=" + this.isLoadingShown + ")";
    }
}
