/*
 * Event asking KeywordsFragment for the remove-all confirmation dialog, carrying the dialog's tag
 * and the action id of its remove button. Both strings are fixed by the constructor, so any two
 * instances are equal and share one hash.
 */
package app.evvara;

import app.strings.ArgumentAppender;

public final class ShowRemoveAllKeywordsDialogEvent extends KeywordsEvent {
    public final String alertId;
    public final String removeButtonId;

    public ShowRemoveAllKeywordsDialogEvent() {
        // KeywordsViewModel.onAlertDismissed matches these exact literals to start the removal, so
        // a change here must be made there too; the fragment adds a separate button with the
        // action "cancel".
        this.alertId = "remove_all_keywords";
        this.removeButtonId = "remove_all_keywords_remove";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowRemoveAllKeywordsDialogEvent)) {
            return false;
        }
        ShowRemoveAllKeywordsDialogEvent showRemoveAllKeywordsDialogEvent = (ShowRemoveAllKeywordsDialogEvent) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.alertId, showRemoveAllKeywordsDialogEvent.alertId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.removeButtonId, showRemoveAllKeywordsDialogEvent.removeButtonId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return (this.alertId.hashCode() * 31) + this.removeButtonId.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ShowRemoveAllKeywordsDialogEvent(alertId=");
        sb.append(this.alertId);
        sb.append(", removeButtonId=");
        return ArgumentAppender.appendWithSuffix(sb, this.removeButtonId, ")");
    }
}
