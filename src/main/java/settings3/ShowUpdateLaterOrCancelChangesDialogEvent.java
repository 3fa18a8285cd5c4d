/*
 * Drives SettingsFragment's titled alert, which has an "ok" button and a cancel button. Every
 * field is fixed, so all instances compare equal. alertId "error" is the dialog tag,
 * cancelButtonId identifies the second button, and errorTextResourceId supplies the message.
 */
package settings3;

public final class ShowUpdateLaterOrCancelChangesDialogEvent extends SettingsEvent {
    public final String alertId = "error";
    public final String cancelButtonId = "error_cancel";
    public final int errorTextResourceId = 2131887135;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowUpdateLaterOrCancelChangesDialogEvent)) {
            return false;
        }
        ShowUpdateLaterOrCancelChangesDialogEvent event = (ShowUpdateLaterOrCancelChangesDialogEvent) other;
        // All three fields take part, matching the fields used by hashCode below.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.alertId, event.alertId) && kotlin.jvm.internal.Intrinsics.areEqual(this.cancelButtonId, event.cancelButtonId) && this.errorTextResourceId == event.errorTextResourceId;
    }

    @Override
    public final int hashCode() {
        int hash = H0.StringHashCombiner.combine(this.alertId.hashCode() * 31, this.cancelButtonId, 31);
        // The int resource id is added last, to the value combined from both string ids.
        return this.errorTextResourceId + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShowUpdateLaterOrCancelChangesDialogEvent(alertId=");
        sb.append(this.alertId);
        sb.append(", cancelButtonId=");
        sb.append(this.cancelButtonId);
        sb.append(", errorTextResourceId=");
        return A.IntSuffixAppender.append(sb, this.errorTextResourceId, ")");
    }
}
