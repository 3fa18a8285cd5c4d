/*
 * Settings event asking the view to show the empty-autoreply dialog. Both ids are fixed, so every
 * instance equals every other and all share one hash code.
 */
package settings3;

import app.arguments.ArgumentAppender;
import kotlin.jvm.internal.Intrinsics;

public final class ShowAutoreplyEmptyDialogEvent extends SettingsEvent {

    public final String alertId;

    public final String restoreButtonId;

    /**
     * Takes no arguments; the alert id and the cancel button id are the same strings for every
     * instance.
     */
    public ShowAutoreplyEmptyDialogEvent() {
        this.alertId = "autoreply_empty";
        this.restoreButtonId = "autoreply_empty_cancel";
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowAutoreplyEmptyDialogEvent)) {
            return false;
        }
        ShowAutoreplyEmptyDialogEvent settings3ShowAutoreplyEmptyDialogEvent = (ShowAutoreplyEmptyDialogEvent) other;
        return Intrinsics.areEqual(this.alertId, settings3ShowAutoreplyEmptyDialogEvent.alertId) && Intrinsics.areEqual(this.restoreButtonId, settings3ShowAutoreplyEmptyDialogEvent.restoreButtonId);
    }

    public final int hashCode() {
        // Combines the two id hashes with the usual 31 multiplier, in the same order equals
        // compares them.
        int result = this.alertId.hashCode() * 31;
        return this.restoreButtonId.hashCode() + result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ShowAutoreplyEmptyDialogEvent(alertId=");
        sb.append(this.alertId);
        sb.append(", restoreButtonId=");
        return ArgumentAppender.append(sb, this.restoreButtonId, ")");
    }
}
