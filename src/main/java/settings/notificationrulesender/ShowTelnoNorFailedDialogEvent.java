/*
 * An event asking the fragment to show a failure dialog. Its alertId is always
 * telnoNorFailedDialogId; the fragment uses it as the dialog tag, and onAlertDismissed checks it
 * to navigate back. Equality and hash follow alertId, so any two instances are equal.
 */
package settings.notificationrulesender;

import strings.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

public final class ShowTelnoNorFailedDialogEvent extends SenderEvent {
    public final String alertId;

    public ShowTelnoNorFailedDialogEvent() {
        this.alertId = "telnoNorFailedDialogId";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowTelnoNorFailedDialogEvent)) {
            return false;
        }
        ShowTelnoNorFailedDialogEvent that = (ShowTelnoNorFailedDialogEvent) other;
        return Intrinsics.areEqual(this.alertId, that.alertId);
    }

    @Override
    public final int hashCode() {
        return this.alertId.hashCode();
    }

    @Override
    public final String toString() {
        return ArgumentAppender.append(new StringBuilder("ShowGetTelnoNorFailedDialogEvent(alertId="), this.alertId, ")");
    }
}
