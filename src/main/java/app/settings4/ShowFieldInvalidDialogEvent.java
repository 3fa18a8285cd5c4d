/*
 * Event describing a field-invalid dialog. The constructor fixes the alert id and the
 * restore-button id, and takes only the title and message resource ids. Since both strings are
 * constants, two events are equal exactly when their two resource ids match.
 */
package app.settings4;

import text.ArgumentAppender;
import kotlin.jvm.internal.Intrinsics;

public final class ShowFieldInvalidDialogEvent extends SignatureEvent {
    public final String alertId;
    public final int titleResourceId;
    public final int messageResourceId;
    public final String restoreButtonId;

    public ShowFieldInvalidDialogEvent(int titleResourceId, int messageResourceId) {
        alertId = "field_invalid";
        this.titleResourceId = titleResourceId;
        this.messageResourceId = messageResourceId;
        restoreButtonId = "field_invalid_restore";
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ShowFieldInvalidDialogEvent) {
                ShowFieldInvalidDialogEvent other = (ShowFieldInvalidDialogEvent) o;
                String alertId = other.alertId;
                // Between instances, the two string comparisons always succeed because the
                // constructor sets the same constants; the int ids decide.
                if (Intrinsics.areEqual(this.alertId, alertId) && titleResourceId == other.titleResourceId && messageResourceId == other.messageResourceId && Intrinsics.areEqual(restoreButtonId, other.restoreButtonId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is ((alertHash * 31 + title) * 31 + message) * 31 + restoreHash, with int overflow
        // wrapping silently. For title 1 and message 2, only those terms differ from other events.
        int hash = ((alertId.hashCode() * 31 + titleResourceId) * 31 + messageResourceId) * 31;
        return restoreButtonId.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return ArgumentAppender.appendAndClose(new StringBuilder("ShowFieldInvalidDialogEvent(alertId=").append(alertId).append(", titleResourceId=")
                .append(titleResourceId).append(", messageResourceId=").append(messageResourceId).append(", restoreButtonId="), restoreButtonId, ")");
    }
}
