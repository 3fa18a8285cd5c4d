/*
 * Event carrying the fixed alert id "setup_failed"; SenderContactViewModel.onAlertDismissed
 * matches that id and goes back. Every instance has the same id, so all instances are equal and
 * share one hash.
 */
package app.settings.notificationrule2;

import kotlin.jvm.internal.Intrinsics;

public final class ShowSetupFailedDialogEvent extends SearchEvent {

    public final String alertId;

    public ShowSetupFailedDialogEvent() {
        this.alertId = "setup_failed";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ShowSetupFailedDialogEvent)) {
            return false;
        } else {
            ShowSetupFailedDialogEvent other = (ShowSetupFailedDialogEvent) o;
            return Intrinsics.areEqual(this.alertId, other.alertId);
        }
    }

    @Override
    public final int hashCode() {
        return this.alertId.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowSetupFailedDialogEvent(alertId=" + this.alertId + ')';
    }
}
