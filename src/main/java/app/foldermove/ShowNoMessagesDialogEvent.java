/*
 * Event telling the screen to show the no-messages dialog, carrying the message text resource, an
 * optional title resource and a fixed alert id. The view model emits it from updateUiState and
 * navigates back when an alert with this id is dismissed.
 */
package app.foldermove;

import strings.IntAppender;

public final class ShowNoMessagesDialogEvent extends FolderAction {
    public final String alertId;
    public final Integer titleResourceId;
    public final int messageResourceId;

    /**
     * Argument order is message first, then title; alertId is always "no_messages", which is the
     * value onAlertDismissed checks for.
     */
    public ShowNoMessagesDialogEvent(int messageResourceId, Integer titleResourceId) {
        this.alertId = "no_messages";
        this.titleResourceId = titleResourceId;
        this.messageResourceId = messageResourceId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowNoMessagesDialogEvent)) {
            return false;
        }
        ShowNoMessagesDialogEvent showNoMessagesDialogEvent = (ShowNoMessagesDialogEvent) other;
        String otherAlertId = showNoMessagesDialogEvent.alertId;

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.alertId, otherAlertId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(titleResourceId, showNoMessagesDialogEvent.titleResourceId)) {
            return false;
        }
        if (messageResourceId != showNoMessagesDialogEvent.messageResourceId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = alertId.hashCode() * 31;
        Integer num = titleResourceId;
        // A null title contributes 0, so events without a title still hash consistently with
        // equals.
        return ((iHashCode + (num == null ? 0 : num.hashCode())) * 31) + messageResourceId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShowNoMessagesDialogEvent(alertId=");
        sb.append(alertId);
        sb.append(", titleResourceId=");
        sb.append(titleResourceId);
        sb.append(", messageResourceId=");
        return IntAppender.appendInt(sb, messageResourceId, ")");
    }
}
