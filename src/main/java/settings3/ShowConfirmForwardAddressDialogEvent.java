/*
 * Settings event asking the view to confirm a forwarding address. It carries the email, and two
 * events are equal exactly when their emails match.
 */
package settings3;

import app.arguments.ArgumentAppender;
import kotlin.jvm.internal.Intrinsics;

public final class ShowConfirmForwardAddressDialogEvent extends SettingsEvent {

    public final String email;

    public ShowConfirmForwardAddressDialogEvent(String email) {
        this.email = email;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowConfirmForwardAddressDialogEvent)) {
            return false;
        }
        ShowConfirmForwardAddressDialogEvent settings3ShowConfirmForwardAddressDialogEvent = (ShowConfirmForwardAddressDialogEvent) other;
        // The comparison tolerates null emails on either side.
        return Intrinsics.areEqual(this.email, settings3ShowConfirmForwardAddressDialogEvent.email);
    }

    public final int hashCode() {
        // This dereferences email, so hashing needs a non-null address, whereas equals does not.
        return this.email.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ShowConfirmForwardAddressDialogEvent(email=");
        return ArgumentAppender.append(sb, this.email, ")");
    }
}
