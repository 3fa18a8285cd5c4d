/*
 * Immutable snapshot of what the dialog shows, applied by the fragment's renderState. Updates go
 * through copy, whose bit mask chooses which fields come from the old state and which from the
 * arguments.
 */
package app.settings.forwarding;

import kotlin.jvm.internal.Intrinsics;

import ui.base.ViewState;

public final class SettingsForwardingAddViewState implements ViewState {
    /**
     * Null means no error. Otherwise it is a string resource ID, and renderState shows the error
     * text for any non-null value.
     */
    public final Integer errorResourceId;
    /**
     * Passed to setCancelable. The view model fills it from its text-empty flag.
     */
    public final boolean isCancelable;
    public final boolean isClearVisible;
    /**
     * Bound to the create button's enabled state. On each edit the view model sets it to the email
     * check's result.
     */
    public final boolean isCreateButtonEnabled;
    public final boolean isLoadingShown;

    public SettingsForwardingAddViewState(boolean isClearVisible, boolean isCreateButtonEnabled, Integer errorResourceId, boolean isLoadingShown, boolean isCancelable) {
        this.isClearVisible = isClearVisible;
        this.isCreateButtonEnabled = isCreateButtonEnabled;
        this.errorResourceId = errorResourceId;
        this.isLoadingShown = isLoadingShown;
        this.isCancelable = isCancelable;
    }

    // Each set bit of mask keeps the corresponding value of the given state.
    public static SettingsForwardingAddViewState copy(SettingsForwardingAddViewState state, boolean isClearVisible, boolean isCreateButtonEnabled, Integer errorResourceId, boolean isLoadingShown, boolean isCancelable, int mask) {
        // Bits: 1 isClearVisible, 2 isCreateButtonEnabled, 4 errorResourceId, 8 isLoadingShown, 16
        // isCancelable. Example: mask 24 keeps loading and cancelability and takes the other three
        // from the arguments.
        if ((mask & 1) != 0) {
            isClearVisible = state.isClearVisible;
        }
        boolean clearVisible = isClearVisible;
        if ((mask & 2) != 0) {
            isCreateButtonEnabled = state.isCreateButtonEnabled;
        }
        boolean createButtonEnabled = isCreateButtonEnabled;
        if ((mask & 4) != 0) {
            errorResourceId = state.errorResourceId;
        }
        Integer error = errorResourceId;
        if ((mask & 8) != 0) {
            isLoadingShown = state.isLoadingShown;
        }
        boolean loadingShown = isLoadingShown;
        if ((mask & 16) != 0) {
            isCancelable = state.isCancelable;
        }
        // Throws NullPointerException for a null state even when the mask reads none of its
        // fields, as with mask 0.
        state.getClass();
        return new SettingsForwardingAddViewState(clearVisible, createButtonEnabled, error, loadingShown, isCancelable);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsForwardingAddViewState)) {
            return false;
        }
        SettingsForwardingAddViewState other = (SettingsForwardingAddViewState) obj;
        // All five fields must match. errorResourceId is compared by value, with null equal to
        // null.
        if (this.isClearVisible != other.isClearVisible || this.isCreateButtonEnabled != other.isCreateButtonEnabled || !Intrinsics.areEqual(this.errorResourceId, other.errorResourceId) || this.isLoadingShown != other.isLoadingShown || this.isCancelable != other.isCancelable) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int errorHash;
        // Folds the fields in constructor order with a multiplier of 31. Each boolean contributes
        // 1231 for true or 1237 for false.
        int result = (((this.isClearVisible ? 1231 : 1237) * 31) + (this.isCreateButtonEnabled ? 1231 : 1237)) * 31;
        Integer error = this.errorResourceId;
        // A null errorResourceId contributes 0.
        if (error == null) {
            errorHash = 0;
        } else {
            errorHash = error.hashCode();
        }
        return ((((result + errorHash) * 31) + (this.isLoadingShown ? 1231 : 1237)) * 31) + (this.isCancelable ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SettingsForwardingAddViewState(isClearVisible=");
        sb.append(this.isClearVisible);
        sb.append(", isCreateButtonEnabled=");
        sb.append(this.isCreateButtonEnabled);
        sb.append(", errorResourceId=");
        sb.append(this.errorResourceId);
        sb.append(", isLoadingShown=");
        sb.append(this.isLoadingShown);
        sb.append(", isCancelable=");
        return h.BooleanAppender.append(")", sb, this.isCancelable);
    }
}
