/*
 * Identities effect asking the screen to show an error alert. It carries a caller-chosen alert id
 * and OK button flag, plus a fixed cancel button id and a fixed error text resource. Equality,
 * hash and text form cover all four fields.
 */
package app.dialog.event;

import app.format.BooleanAppender;
import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorDialogEvent extends IdentitiesEffect {

    public final String alertId;

    /**
     * Always error_cancel; only alertId and hasOkButton vary between instances.
     */
    public final String cancelButtonId;
    public final int textResourceId;
    public final boolean hasOkButton;

    public ShowErrorDialogEvent(String alertId, boolean hasOkButton) {
        this.alertId = alertId;
        this.cancelButtonId = "error_cancel";
        // string resource id of the error text
        this.textResourceId = 2131887319;
        this.hasOkButton = hasOkButton;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ShowErrorDialogEvent)) {
                return false;
            }
            ShowErrorDialogEvent showErrorDialogEvent = (ShowErrorDialogEvent) other;
            if (!Intrinsics.areEqual(this.alertId, showErrorDialogEvent.alertId) || !Intrinsics.areEqual(this.cancelButtonId, showErrorDialogEvent.cancelButtonId) || this.textResourceId != showErrorDialogEvent.textResourceId || this.hasOkButton != showErrorDialogEvent.hasOkButton) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // HashCombiner.combine folds alertId's hash times 31 with the cancel id, then the text
        // resource id and the flag's Boolean hash are added in further 31 steps; alertId must be
        // non-null.
        return ((HashCombiner.combine(this.alertId.hashCode() * 31, this.cancelButtonId, 31) + this.textResourceId) * 31) + (this.hasOkButton ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShowErrorDialogEvent(alertId=");
        sb.append(this.alertId);
        sb.append(", cancelButtonId=");
        sb.append(this.cancelButtonId);
        sb.append(", textResourceId=");
        sb.append(this.textResourceId);
        sb.append(", hasOkButton=");
        // BooleanAppender.append receives the closing parenthesis, the builder and the flag, and
        // its result is the returned string.
        return BooleanAppender.append(")", sb, this.hasOkButton);
    }
}
