/*
 * Identities effect asking for a remove confirmation alert for one identity. It holds the fixed
 * alert id remove and button id remove_remove, plus the caller's email and name. Equality, hash
 * and text form cover all four fields.
 */
package app.dialog.event;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import app.strings.ArgumentAppender;

public final class ShowRemoveDialogEvent extends IdentitiesEffect {

    public final String alertId;
    /**
     * Names the remove button, where the error effects carry a cancel button id instead.
     */
    public final String removeButtonId;
    public final String email;
    public final String name;

    public ShowRemoveDialogEvent(String email, String name) {
        this.alertId = "remove";
        this.removeButtonId = "remove_remove";
        this.email = email;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowRemoveDialogEvent)) {
            return false;
        }
        ShowRemoveDialogEvent showRemoveDialogEvent = (ShowRemoveDialogEvent) other;
        if (Intrinsics.areEqual(this.alertId, showRemoveDialogEvent.alertId) && Intrinsics.areEqual(this.removeButtonId, showRemoveDialogEvent.removeButtonId) && Intrinsics.areEqual(this.email, showRemoveDialogEvent.email) && Intrinsics.areEqual(this.name, showRemoveDialogEvent.name)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Same scheme as the cancel-changes effect: combine over alertId, removeButtonId and
        // email, then add name's hash, so name must be non-null.
        return this.name.hashCode() + HashCombiner.combine(HashCombiner.combine(this.alertId.hashCode() * 31, this.removeButtonId, 31), this.email, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShowRemoveDialogEvent(alertId=");
        sb.append(this.alertId);
        sb.append(", removeButtonId=");
        sb.append(this.removeButtonId);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", name=");
        return ArgumentAppender.append(sb, this.name, ")");
    }
}
