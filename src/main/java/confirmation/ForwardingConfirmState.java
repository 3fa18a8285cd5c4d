/*
 * Immutable snapshot of the forwarding-confirmation screen: whether the clear control is visible,
 * whether confirm is enabled, an optional error string resource, the loading flag and whether
 * cancel is allowed. Updates go through copy, which takes a bitmask saying which fields to keep
 * from the old snapshot. equals and hashCode compare all five fields, so two snapshots with the
 * same values are equal.
 */
package confirmation;

import ui.base.ViewState;

public final class ForwardingConfirmState implements ViewState {
    /**
     * null in the states the view model builds means no error is shown; the clicked and
     * text-changed paths reset it to null, and the invalid-code failure sets it.
     */
    public final Integer errorResourceId;
    public final boolean isCancelable;
    public final boolean isClearVisible;
    public final boolean isConfirmButtonEnabled;
    public final boolean isLoadingShown;

    /**
     * Parameter order is clear, confirm, error, loading, cancelable; copy's mask bits follow this
     * same order.
     */
    public ForwardingConfirmState(boolean z, boolean z2, Integer num, boolean z3, boolean z4) {
        this.isClearVisible = z;
        this.isConfirmButtonEnabled = z2;
        this.errorResourceId = num;
        this.isLoadingShown = z3;
        this.isCancelable = z4;
    }

    /**
     * A set bit keeps the current value and ignores the argument: 1 isClearVisible, 2
     * isConfirmButtonEnabled, 4 errorResourceId, 8 isLoadingShown, 16 isCancelable. Example: mask
     * 23 = 1 + 2 + 4 + 16 keeps four fields, so only z3 is applied, to isLoadingShown.
     */
    public static ForwardingConfirmState copy(ForwardingConfirmState forwardingConfirmState, boolean z, boolean z2, Integer num, boolean z3, boolean z4, int i) {
        if ((i & 1) != 0) {
            z = forwardingConfirmState.isClearVisible;
        }
        boolean z5 = (i & 2) != 0 ? forwardingConfirmState.isConfirmButtonEnabled : z2;
        if ((i & 4) != 0) {
            num = forwardingConfirmState.errorResourceId;
        }
        boolean z6 = z3;
        if ((i & 8) != 0) {
            z6 = forwardingConfirmState.isLoadingShown;
        }
        boolean z7 = z4;
        if ((i & 16) != 0) {
            z7 = forwardingConfirmState.isCancelable;
        }
        return new ForwardingConfirmState(z, z5, num, z6, z7);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForwardingConfirmState)) {
            return false;
        }
        ForwardingConfirmState forwardingConfirmState = (ForwardingConfirmState) obj;
        if (this.isClearVisible != forwardingConfirmState.isClearVisible) {
            return false;
        }
        if (this.isConfirmButtonEnabled != forwardingConfirmState.isConfirmButtonEnabled) {
            return false;
        }
        // areEqual treats two null error ids as equal and does not throw on null.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.errorResourceId, forwardingConfirmState.errorResourceId)) {
            return false;
        }
        if (this.isLoadingShown != forwardingConfirmState.isLoadingShown) {
            return false;
        }
        return this.isCancelable == forwardingConfirmState.isCancelable;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Fields are
        // folded with the usual multiply-by-31 step, and a null error id adds 0.
        int i = ((this.isClearVisible ? 1231 : 1237) * 31 + (this.isConfirmButtonEnabled ? 1231 : 1237)) * 31;
        Integer num = this.errorResourceId;
        return ((i + (num == null ? 0 : num.hashCode())) * 31 + (this.isLoadingShown ? 1231 : 1237)) * 31 + (this.isCancelable ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The printed label is SettingsForwardingConfirmViewState, not the class name, so log
        // output shows that name.
        StringBuilder p = new StringBuilder("SettingsForwardingConfirmViewState(isClearVisible=");
        p.append(this.isClearVisible);
        p.append(", isConfirmButtonEnabled=");
        p.append(this.isConfirmButtonEnabled);
        p.append(", errorResourceId=");
        p.append(this.errorResourceId);
        p.append(", isLoadingShown=");
        p.append(this.isLoadingShown);
        p.append(", isCancelable=");
        p.append(this.isCancelable);
        p.append(')');
        return p.toString();
    }
}
