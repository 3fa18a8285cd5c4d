/*
 * Identities effect with no caller data that asks for the empty-name alert. Its two ids are
 * constants, so any two instances are equal and share one hash.
 */
package app.dialog.event;

import kotlin.jvm.internal.Intrinsics;
import app.strings.ArgumentAppender;

public final class ShowNameEmptyDialogEvent extends IdentitiesEffect {

    public final String alertId;
    public final String cancelButtonId;

    public ShowNameEmptyDialogEvent() {
        this.alertId = "name_empty";
        // The cancel id here is error_cancel_name, unlike error_cancel in the other error effects
        // of this package.
        this.cancelButtonId = "error_cancel_name";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowNameEmptyDialogEvent)) {
            return false;
        }
        ShowNameEmptyDialogEvent showNameEmptyDialogEvent = (ShowNameEmptyDialogEvent) other;
        if (!Intrinsics.areEqual(this.alertId, showNameEmptyDialogEvent.alertId) || !Intrinsics.areEqual(this.cancelButtonId, showNameEmptyDialogEvent.cancelButtonId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Two-field hash: alertId's hash times 31 plus cancelButtonId's hash, identical for every
        // instance.
        return this.cancelButtonId.hashCode() + (this.alertId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShowNameEmptyDialogEvent(alertId=");
        sb.append(this.alertId);
        sb.append(", cancelButtonId=");
        return ArgumentAppender.append(sb, this.cancelButtonId, ")");
    }
}
