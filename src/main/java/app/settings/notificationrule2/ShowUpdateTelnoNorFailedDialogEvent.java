/*
 * Event carrying the fixed ids of the failed-update alert and its cancel button.
 * SenderContactViewModel.onAlertDismissed matches both strings to restore the config's selection
 * and go back. All instances hold the same two strings, so they compare equal.
 */
package app.settings.notificationrule2;

import kotlin.jvm.internal.Intrinsics;

public final class ShowUpdateTelnoNorFailedDialogEvent extends SearchEvent {

    public final String alertId;
    public final String cancelButtonId;

    public ShowUpdateTelnoNorFailedDialogEvent() {
        this.alertId = "imn_config_update_failed";
        this.cancelButtonId = "id_imn_config_update_failed_cancel";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ShowUpdateTelnoNorFailedDialogEvent)) {
            return false;
        } else {
            ShowUpdateTelnoNorFailedDialogEvent other = (ShowUpdateTelnoNorFailedDialogEvent) o;
            if (!Intrinsics.areEqual(this.alertId, other.alertId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.cancelButtonId, other.cancelButtonId);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines both ids in the 31-multiplier form, consistent with equals comparing both.
        return (this.alertId.hashCode() * 31 + this.cancelButtonId.hashCode());
    }

    @Override
    public final String toString() {
        return "ShowUpdateTelnoNorFailedDialogEvent(alertId=" + this.alertId + ", cancelButtonId=" + this.cancelButtonId + ')';
    }
}
