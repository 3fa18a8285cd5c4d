/*
 * Identities effect asking for the cancel-changes error alert for one identity. It holds fixed
 * alert and cancel button ids plus the identity's email and name. Equality, hash and text form
 * cover all four fields, with null-tolerant comparison in equals.
 */
package app.dialog.event;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import app.strings.ArgumentAppender;

public final class ShowErrorNoConfirmIdentitiesDialogEvent extends IdentitiesEffect {

    public final String alertId;
    public final String cancelButtonId;
    public final String email;
    public final String name;

    /**
     * Only email and name come from the caller; alertId and cancelButtonId are the same in every
     * instance.
     */
    public ShowErrorNoConfirmIdentitiesDialogEvent(String email, String name) {
        this.alertId = "error_cancel_changes";
        this.cancelButtonId = "error_cancel";
        this.email = email;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowErrorNoConfirmIdentitiesDialogEvent)) {
            return false;
        }
        ShowErrorNoConfirmIdentitiesDialogEvent showErrorNoConfirmIdentitiesDialogEvent = (ShowErrorNoConfirmIdentitiesDialogEvent) other;
        if (Intrinsics.areEqual(this.alertId, showErrorNoConfirmIdentitiesDialogEvent.alertId) && Intrinsics.areEqual(this.cancelButtonId, showErrorNoConfirmIdentitiesDialogEvent.cancelButtonId) && Intrinsics.areEqual(this.email, showErrorNoConfirmIdentitiesDialogEvent.email) && Intrinsics.areEqual(this.name, showErrorNoConfirmIdentitiesDialogEvent.name)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Chains HashCombiner.combine over alertId, cancelButtonId and email with 31 at each step,
        // then adds name's hash; alertId and name are dereferenced, so name must not be null.
        return this.name.hashCode() + HashCombiner.combine(HashCombiner.combine(this.alertId.hashCode() * 31, this.cancelButtonId, 31), this.email, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShowErrorNoConfirmIdentitiesDialogEvent(alertId=");
        sb.append(this.alertId);
        sb.append(", cancelButtonId=");
        sb.append(this.cancelButtonId);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", name=");
        // ArgumentAppender.append receives the builder, the name and the closing text and returns
        // the finished string.
        return ArgumentAppender.append(sb, this.name, ")");
    }
}
