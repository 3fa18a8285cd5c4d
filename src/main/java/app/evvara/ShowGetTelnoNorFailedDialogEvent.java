/*
 * Event asking KeywordsFragment for an alert with one ok button; its alertId is always
 * "get_imn_config_failed", the id KeywordsViewModel.onAlertDismissed answers by navigating back.
 * Equality and hash depend only on alertId, so any two instances are equal.
 */
package app.evvara;

import app.strings.ArgumentAppender;

public final class ShowGetTelnoNorFailedDialogEvent extends KeywordsEvent {
    public final String alertId;

    public ShowGetTelnoNorFailedDialogEvent() {
        this.alertId = "get_imn_config_failed";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowGetTelnoNorFailedDialogEvent)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.alertId, ((ShowGetTelnoNorFailedDialogEvent) obj).alertId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.alertId.hashCode();
    }

    public final String toString() {
        return ArgumentAppender.appendWithSuffix(new StringBuilder("ShowGetTelnoNorFailedDialogEvent(alertId="), this.alertId, ")");
    }
}
