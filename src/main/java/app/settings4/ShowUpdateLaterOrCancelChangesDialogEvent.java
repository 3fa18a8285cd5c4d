/*
 * Event carrying three caller-given string ids: the alert and its positive and negative buttons.
 * Equality compares all three, accepting nulls through Intrinsics.areEqual.
 */
package app.settings4;

import text.ArgumentAppender;
import kotlin.jvm.internal.Intrinsics;

public final class ShowUpdateLaterOrCancelChangesDialogEvent extends SignatureEvent {
    public final String alertId;
    public final String positiveButtonId;
    public final String negativeButtonId;

    public ShowUpdateLaterOrCancelChangesDialogEvent(String alertId, String positiveButtonId, String negativeButtonId) {
        this.alertId = alertId;
        this.positiveButtonId = positiveButtonId;
        this.negativeButtonId = negativeButtonId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowUpdateLaterOrCancelChangesDialogEvent)) {
            return false;
        }
        ShowUpdateLaterOrCancelChangesDialogEvent other = (ShowUpdateLaterOrCancelChangesDialogEvent) o;
        String alertId = other.alertId;
        if (!Intrinsics.areEqual(this.alertId, alertId)) {
            return false;
        }
        if (!Intrinsics.areEqual(positiveButtonId, other.positiveButtonId)) {
            return false;
        }
        if (!Intrinsics.areEqual(negativeButtonId, other.negativeButtonId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = alertId.hashCode() * 31;
        String positiveButtonId = this.positiveButtonId;
        // Only positiveButtonId may be null here, where it counts as 0; alertId and
        // negativeButtonId are dereferenced directly. With a null positive id, the hash is
        // (alertHash * 31 + 0) * 31 + negativeHash.
        int hash1 = (hash + (positiveButtonId == null ? 0 : positiveButtonId.hashCode())) * 31;
        return negativeButtonId.hashCode() + hash1;
    }

    @Override
    public final String toString() {
        return ArgumentAppender.appendAndClose(new StringBuilder("ShowUpdateLaterOrCancelChangesDialogEvent(alertId=").append(alertId)
                .append(", positiveButtonId=").append(positiveButtonId).append(", negativeButtonId="), negativeButtonId, ")");
    }
}
