/*
 * One-off event asking the view to show the remove-all confirmation dialog. Its alertId and
 * removeButtonId are the exact strings AttachmentSettingsViewModel.onAlertDismissed checks before
 * deleting. Both fields are always set to the same constants, so any two instances are equal and
 * share a hash code.
 */
package app.settings.screen;

import kotlin.jvm.internal.Intrinsics;

public final class ShowRemoveAllDialogEvent extends SettingsEvent {
    public final String alertId;
    public final String removeButtonId;

    public ShowRemoveAllDialogEvent() {
        // Changing either string requires changing the comparison in onAlertDismissed, or
        // confirming the dialog no longer deletes anything.
        this.alertId = "remove";
        this.removeButtonId = "remove_remove";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShowRemoveAllDialogEvent)) {
            return false;
        } else {
            ShowRemoveAllDialogEvent event = (ShowRemoveAllDialogEvent) other;
            if (!Intrinsics.areEqual(this.alertId, event.alertId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.removeButtonId, event.removeButtonId);
            }
        }
    }

    @Override
    public int hashCode() {
        int alertIdHash = this.alertId.hashCode();
        return alertIdHash * 31 + this.removeButtonId.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ShowRemoveAllDialogEvent(alertId=");
        builder.append(this.alertId).append(", removeButtonId=");
        builder.append(this.removeButtonId).append(")");
        return builder.toString();
    }
}
