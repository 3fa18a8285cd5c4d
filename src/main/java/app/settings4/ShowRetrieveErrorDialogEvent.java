/*
 * Dialog event that carries no caller data: the no-argument constructor fixes the alert id. As a
 * result, equals, hashCode and toString give the same results for any two instances.
 */
package app.settings4;

import text.ArgumentAppender;
import kotlin.jvm.internal.Intrinsics;

public final class ShowRetrieveErrorDialogEvent extends SignatureEvent {
    public final String alertId;

    public ShowRetrieveErrorDialogEvent() {
        alertId = "retrieve_error";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowRetrieveErrorDialogEvent)) {
            return false;
        }
        ShowRetrieveErrorDialogEvent other = (ShowRetrieveErrorDialogEvent) o;
        // Both sides hold the constant "retrieve_error", so this comparison passes for any two
        // instances.
        if (!Intrinsics.areEqual(alertId, other.alertId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every instance produces this same hash value.
        return alertId.hashCode();
    }

    @Override
    public final String toString() {
        return ArgumentAppender.appendAndClose(new StringBuilder("ShowRetrieveErrorDialogEvent(alertId="), alertId, ")");
    }

    // Every instance is equal, so the signature screen's load-failure callback posts this one.
    public static final ShowRetrieveErrorDialogEvent INSTANCE = new ShowRetrieveErrorDialogEvent();
}
