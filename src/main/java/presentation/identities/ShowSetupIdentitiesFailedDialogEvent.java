/*
 * Event telling the UI to show the dialog for a failed identity setup, keyed by the fixed alert id
 * get_config_failed.
 */
package presentation.identities;

import c.StringAppender;

import kotlin.jvm.internal.Intrinsics;

public final class ShowSetupIdentitiesFailedDialogEvent extends ViewEvent {
    public final String alertId = "get_config_failed";

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // alertId never varies, so any two instances compare equal and share one hash code.
        return (other instanceof ShowSetupIdentitiesFailedDialogEvent) && Intrinsics.areEqual(this.alertId, ((ShowSetupIdentitiesFailedDialogEvent) other).alertId);
    }

    public final int hashCode() {
        return this.alertId.hashCode();
    }

    public final String toString() {
        return StringAppender.append(new StringBuilder("ShowSetupIdentitiesFailedDialogEvent(alertId="), this.alertId, ")");
    }
}
