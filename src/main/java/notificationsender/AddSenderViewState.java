/*
 * Immutable state for the add-sender dialog with value equality, so two states with the same four
 * fields compare equal. copy builds a changed state in which each set bit of flags keeps the old
 * field instead of the argument.
 */
package notificationsender;

import ui.base.ViewState;

public final class AddSenderViewState implements ViewState {

    public final boolean isClearButtonVisible;
    /**
     * Null means no error; otherwise it is the string resource shown by the dialog's error line.
     */
    public final Integer errorTextResourceId;
    public final boolean isCreateButtonEnabled;
    /**
     * Drives the loading view; the create action sets it to true.
     */
    public final boolean isLoadingShown;

    public AddSenderViewState(final boolean isClearButtonVisible, final Integer errorTextResourceId,
            final boolean isCreateButtonEnabled, final boolean isLoadingShown) {
        this.isClearButtonVisible = isClearButtonVisible;
        this.errorTextResourceId = errorTextResourceId;
        this.isCreateButtonEnabled = isCreateButtonEnabled;
        this.isLoadingShown = isLoadingShown;
    }

    public static AddSenderViewState copy(AddSenderViewState settingsNotificationRuleSenderDontNotifyAddViewState,
            boolean isClearButtonVisible,
            Integer errorTextResourceId,
            boolean isCreateButtonEnabled,
            boolean isLoadingShown,
            int flags) {
        // Bit 1 keeps isClearButtonVisible, 2 the error id, 4 isCreateButtonEnabled and 8
        // isLoadingShown; for example, flags 8 with arguments true, null, false, false yields
        // true, null, false and the old loading flag.
        if ((flags & 1) != 0) {
            isClearButtonVisible = settingsNotificationRuleSenderDontNotifyAddViewState.isClearButtonVisible;
        }
        if ((flags & 2) != 0) {
            errorTextResourceId = settingsNotificationRuleSenderDontNotifyAddViewState.errorTextResourceId;
        }
        if ((flags & 4) != 0) {
            isCreateButtonEnabled = settingsNotificationRuleSenderDontNotifyAddViewState.isCreateButtonEnabled;
        }
        if ((flags & 8) != 0) {
            isLoadingShown = settingsNotificationRuleSenderDontNotifyAddViewState.isLoadingShown;
        }
        return new AddSenderViewState(isClearButtonVisible, errorTextResourceId, isCreateButtonEnabled, isLoadingShown);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddSenderViewState)) {
            return false;
        }
        final AddSenderViewState addSenderViewState = (AddSenderViewState) other;
        if (this.isClearButtonVisible != addSenderViewState.isClearButtonVisible) {
            return false;
        }
        // areEqual treats two null ids as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.errorTextResourceId, addSenderViewState.errorTextResourceId)) {
            return false;
        }
        if (this.isCreateButtonEnabled != addSenderViewState.isCreateButtonEnabled) {
            return false;
        }
        return this.isLoadingShown == addSenderViewState.isLoadingShown;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, combined with
        // the usual factor 31.
        final int n = (this.isClearButtonVisible ? 1231 : 1237) * 31;
        final Integer b = this.errorTextResourceId;
        return ((n + (b == null ? 0 : b.hashCode())) * 31 + (this.isCreateButtonEnabled ? 1231 : 1237)) * 31
                + (this.isLoadingShown ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "SettingsNotificationRuleSenderDontNotifyAddViewState(isClearButtonVisible=" + this.isClearButtonVisible + ", errorTextResourceId=" + this.errorTextResourceId + ", isCreateButtonEnabled=" + this.isCreateButtonEnabled + ", isLoadingShown=" + this.isLoadingShown + ")";
    }
}
