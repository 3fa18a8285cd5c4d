/*
 * Carries the two fixed ids of the remove-all dialog and compares by them, so any two instances
 * are equal and hash alike.
 */
package lanlator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks the screen to show the remove-all confirmation. The view model's dialog result handler
 * matches alertId and removeButtonId, so both must stay as they are.
 */
public final class ShowRemoveAllDialogEvent extends ForwardingListEvent {
    public final String alertId;
    public final String removeButtonId;

    /**
     * Both fields are final and set only here, so every instance holds these same two ids.
     */
    public ShowRemoveAllDialogEvent() {
        this.alertId = "remove_all";
        this.removeButtonId = "remove_all_remove";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShowRemoveAllDialogEvent)) {
            return false;
        } else {
            ShowRemoveAllDialogEvent event = (ShowRemoveAllDialogEvent) other;
            // Intrinsics.areEqual also accepts nulls, though the constructor never leaves either
            // field null.
            if (!Intrinsics.areEqual(this.alertId, event.alertId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.removeButtonId, event.removeButtonId);
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the two ids with 31 as the multiplier; neither id is ever null, so no null
        // check is needed.
        return this.alertId.hashCode() * 31 + this.removeButtonId.hashCode();
    }

    @Override
    public String toString() {
        // Yields "ShowRemoveAllDialogEvent(alertId=remove_all, removeButtonId=remove_all_remove)".
        StringBuilder builder = new StringBuilder("ShowRemoveAllDialogEvent(alertId=");
        builder.append(this.alertId).append(", removeButtonId=");
        builder.append(this.removeButtonId).append(")");
        return builder.toString();
    }
}
