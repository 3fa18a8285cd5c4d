/*
 * Settings event asking the view to show the remove-filter dialog. Both ids are fixed, so every
 * instance equals every other and all share one hash code.
 */
package settings3;

import app.arguments.ArgumentAppender;
import kotlin.jvm.internal.Intrinsics;

public final class ShowRemoveFilterDialogEvent extends SettingsEvent {

    public final String alertId;

    public final String deleteButtonId;

    /**
     * Takes no arguments; the alert id and the delete button id are the same strings for every
     * instance.
     */
    public ShowRemoveFilterDialogEvent() {
        this.alertId = "remove";
        this.deleteButtonId = "remove_confirm";
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowRemoveFilterDialogEvent)) {
            return false;
        }
        ShowRemoveFilterDialogEvent settings3ShowRemoveFilterDialogEvent = (ShowRemoveFilterDialogEvent) other;
        return Intrinsics.areEqual(this.alertId, settings3ShowRemoveFilterDialogEvent.alertId) && Intrinsics.areEqual(this.deleteButtonId, settings3ShowRemoveFilterDialogEvent.deleteButtonId);
    }

    public final int hashCode() {
        // Combines the two id hashes with the usual 31 multiplier, in the same order equals
        // compares them.
        int result = this.alertId.hashCode() * 31;
        return this.deleteButtonId.hashCode() + result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ShowRemoveFilterDialogEvent(alertId=");
        sb.append(this.alertId);
        sb.append(", deleteButtonId=");
        return ArgumentAppender.append(sb, this.deleteButtonId, ")");
    }
}
