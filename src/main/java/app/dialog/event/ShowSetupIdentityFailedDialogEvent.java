/*
 * Identities effect for the setup-failed alert, holding only the constant alert id setup_failed,
 * so all instances are equal and hash alike.
 */
package app.dialog.event;

import kotlin.jvm.internal.Intrinsics;
import app.strings.ArgumentAppender;

public final class ShowSetupIdentityFailedDialogEvent extends IdentitiesEffect {

    public final String alertId;

    public ShowSetupIdentityFailedDialogEvent() {
        this.alertId = "setup_failed";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowSetupIdentityFailedDialogEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alertId, ((ShowSetupIdentityFailedDialogEvent) other).alertId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals the String hash of the constant id, the same for every instance.
        return this.alertId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShowSetupIdentityFailedDialogEvent(alertId=");
        return ArgumentAppender.append(sb, this.alertId, ")");
    }
}
