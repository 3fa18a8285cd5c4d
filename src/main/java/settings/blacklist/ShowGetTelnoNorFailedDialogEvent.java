/*
 * Event that asks the fragment to show the load-failure alert. Its fixed alertId serves as the
 * dialog tag and is the code that onAlertDismissed answers by going back.
 */
package settings.blacklist;

import app.callback.ArgumentAppender;
import kotlin.jvm.internal.Intrinsics;

public final class ShowGetTelnoNorFailedDialogEvent extends DialogEvent {
    public final String alertId;

    public ShowGetTelnoNorFailedDialogEvent() {
        alertId = "imn_config_failed";
    }

    /**
     * Equality depends on alertId alone, and every instance gets the same id, so all instances are
     * equal.
     */
    @Override
    public final boolean equals(Object p1) {
        if (this == p1) {
            return true;
        }
        if (!(p1 instanceof ShowGetTelnoNorFailedDialogEvent)) {
            return false;
        }

        String thiz = alertId;
        String other = ((ShowGetTelnoNorFailedDialogEvent) p1).alertId;
        if (!Intrinsics.areEqual(thiz, other)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return alertId.hashCode();
    }

    @Override
    public final String toString() {
        return ArgumentAppender.append(new StringBuilder("ShowGetTelnoNorFailedDialogEvent(alertId="), alertId, ")");
    }
}
