/*
 * Event for the remove-all confirmation, carrying the dialog tag and the result id of its confirm
 * button. Both values are fixed, and BlackListSenderViewModel.onAlertDismissed clears the list
 * only when the request code and the result both match them.
 */
package settings.blacklist;

import app.callback.ArgumentAppender;
import kotlin.jvm.internal.Intrinsics;

public final class ShowRemoveAllBlackListSendersDialogEvent extends DialogEvent {
    public final String alertId;
    public final String okButtonId;

    public ShowRemoveAllBlackListSendersDialogEvent() {
        alertId = "remove_all_black_list_senders";
        okButtonId = "remove_all_black_list_senders_ok";
    }

    /**
     * Compares both ids; since both are fixed, any two instances are equal.
     */
    @Override
    public final boolean equals(Object p1) {
        if (this == p1) {
            return true;
        }
        if (!(p1 instanceof ShowRemoveAllBlackListSendersDialogEvent)) {
            return false;
        }

        String thiz = alertId;
        String other = ((ShowRemoveAllBlackListSendersDialogEvent) p1).alertId;
        if (!Intrinsics.areEqual(thiz, other)) return false;

        thiz = okButtonId;
        other = ((ShowRemoveAllBlackListSendersDialogEvent) p1).okButtonId;
        if (!Intrinsics.areEqual(thiz, other)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 times the alertId hash plus the okButtonId hash.
        int hashA = alertId.hashCode() * 31;
        return hashA + okButtonId.hashCode();
    }

    @Override
    public final String toString() {
        return ArgumentAppender.append(new StringBuilder("ShowRemoveAllBlackListSendersDialogEvent(alertId=").append(alertId).append(", okButtonId="), okButtonId, ")");
    }
}
