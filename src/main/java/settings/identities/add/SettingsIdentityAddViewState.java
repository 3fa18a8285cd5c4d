/*
 * Immutable snapshot of what the add-identity dialog shows: two clear-button flags, whether create
 * is enabled, an optional error string resource, the loading indicator and cancelability.
 * renderState reads it field by field. AddViewStateReducer derives the next state through copy,
 * whose bit mask picks which fields keep their old values. equals and hashCode cover all six
 * fields, so two states with the same values compare equal.
 */
package settings.identities.add;

import ui.base.ViewState;

public final class SettingsIdentityAddViewState implements ViewState {
    public final boolean isClearEmailVisible;
    public final boolean isClearNameVisible;
    public final boolean isCreateButtonEnabled;
    public final boolean isLoadingShown;
    public final boolean isCancelable;
    /**
     * Null means no error, and renderState then clears and hides the error line.
     */
    public final Integer errorResourceId;

    /**
     * Parameter order differs from field order: z is isClearNameVisible and z2 is
     * isClearEmailVisible, followed by create, error, loading and cancelable.
     */
    public SettingsIdentityAddViewState(boolean z, boolean z2, boolean z3, Integer num, boolean z4, boolean z5) {
        this.isClearNameVisible = z;
        this.isClearEmailVisible = z2;
        this.isCreateButtonEnabled = z3;
        this.errorResourceId = num;
        this.isLoadingShown = z4;
        this.isCancelable = z5;
    }

    /**
     * Returns a new state and never modifies the source.
     */
    public static SettingsIdentityAddViewState copy(SettingsIdentityAddViewState settingsIdentityAddViewState, boolean z, boolean z2, boolean z3, Integer num, boolean z4, boolean z5, int i) {
        boolean z6;
        boolean z7;
        boolean z8;
        Integer num2;
        boolean z9;
        SettingsIdentityAddViewState settingsIdentityAddViewState2;
        // Mask bits are 1 clear-name, 2 clear-email, 4 create, 8 error, 16 loading and 32
        // cancelable. A set bit keeps the old value and a clear bit takes the argument. For
        // example, mask 16 keeps isLoadingShown and takes every other argument, including a null
        // error.
        if ((i & 1) != 0) {
            z6 = settingsIdentityAddViewState.isClearNameVisible;
        } else {
            z6 = z;
        }
        if ((i & 2) != 0) {
            z7 = settingsIdentityAddViewState.isClearEmailVisible;
        } else {
            z7 = z2;
        }
        if ((i & 4) != 0) {
            z8 = settingsIdentityAddViewState.isCreateButtonEnabled;
        } else {
            z8 = z3;
        }
        if ((i & 8) != 0) {
            num2 = settingsIdentityAddViewState.errorResourceId;
        } else {
            // With bit 8 clear, a null num removes any existing error, because null is taken as
            // the new value.
            num2 = num;
        }
        if ((i & 16) != 0) {
            z9 = settingsIdentityAddViewState.isLoadingShown;
        } else {
            z9 = z4;
        }
        if ((i & 32) != 0) {
            settingsIdentityAddViewState2 = settingsIdentityAddViewState;
            z5 = settingsIdentityAddViewState2.isCancelable;
        } else {
            settingsIdentityAddViewState2 = settingsIdentityAddViewState;
        }
        // With mask 0 no field of the source is read, so this call is what rejects a null source
        // with NullPointerException.
        settingsIdentityAddViewState2.getClass();
        return new SettingsIdentityAddViewState(z6, z7, z8, num2, z9, z5);
    }

    // copy under the name the view model's result callback calls; the mask bits are the same.
    public static SettingsIdentityAddViewState copy$default(SettingsIdentityAddViewState settingsIdentityAddViewState, boolean z, boolean z2, boolean z3, Integer num, boolean z4, boolean z5, int i) {
        return copy(settingsIdentityAddViewState, z, z2, z3, num, z4, z5, i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsIdentityAddViewState)) {
            return false;
        }
        SettingsIdentityAddViewState settingsIdentityAddViewState = (SettingsIdentityAddViewState) obj;
        if (this.isClearNameVisible != settingsIdentityAddViewState.isClearNameVisible) {
            return false;
        }
        if (this.isClearEmailVisible != settingsIdentityAddViewState.isClearEmailVisible) {
            return false;
        }
        if (this.isCreateButtonEnabled != settingsIdentityAddViewState.isCreateButtonEnabled) {
            return false;
        }
        // areEqual treats two null errors as equal and compares boxed ids by value.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.errorResourceId, settingsIdentityAddViewState.errorResourceId)) {
            return false;
        }
        if (this.isLoadingShown != settingsIdentityAddViewState.isLoadingShown) {
            return false;
        }
        if (this.isCancelable != settingsIdentityAddViewState.isCancelable) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        // Standard 31-multiplier chain. Booleans hash as 1231 or 1237 like Boolean.hashCode, and a
        // null error contributes 0.
        int hashCode = (((((this.isClearNameVisible ? 1231 : 1237) * 31) + (this.isClearEmailVisible ? 1231 : 1237)) * 31) + (this.isCreateButtonEnabled ? 1231 : 1237)) * 31;
        Integer num = this.errorResourceId;
        if (num == null) {
            i = 0;
        } else {
            i = num.hashCode();
        }
        int i2 = 1231;
        int i3 = (((hashCode + i) * 31) + (this.isLoadingShown ? 1231 : 1237)) * 31;
        if (!this.isCancelable) {
            i2 = 1237;
        }
        return i3 + i2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SettingsIdentityAddViewState(isClearNameVisible=");
        sb.append(this.isClearNameVisible);
        sb.append(", isClearEmailVisible=");
        sb.append(this.isClearEmailVisible);
        sb.append(", isCreateButtonEnabled=");
        sb.append(this.isCreateButtonEnabled);
        sb.append(", errorResourceId=");
        sb.append(this.errorResourceId);
        sb.append(", isLoadingShown=");
        sb.append(this.isLoadingShown);
        sb.append(", isCancelable=");
        sb.append(this.isCancelable);
        sb.append(")");
        return sb.toString();
    }
}
