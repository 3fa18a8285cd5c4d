/*
 * One-off event asking the fragment to show the used-space failure alert. Its fixed alertId is
 * both the dialog's fragment tag and the id that DataUsageViewModel.onAlertDismissed checks.
 * Equality and hashing use only alertId, so all instances compare equal.
 */
package settings.datausage;

import app.arguments.ArgumentAppender;
import kotlin.jvm.internal.Intrinsics;

public final class UsedSpaceGetFailedEvent extends DataUsageEvent {

    /**
     * Used in handleEvent as the fragment tag, so a second event while the dialog is shown finds
     * the existing dialog and adds nothing.
     */
    public final String alertId = "used_space_get_failed";

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UsedSpaceGetFailedEvent)) {
            return false;
        }
        UsedSpaceGetFailedEvent other = (UsedSpaceGetFailedEvent) o;
        return Intrinsics.areEqual(this.alertId, other.alertId);
    }

    @Override
    public final int hashCode() {
        return this.alertId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShowUsedSpaceGetFailedEvent(alertId=");
        // The id is appended between the label and the closing ")", giving
        // ShowUsedSpaceGetFailedEvent(alertId=...) as the text.
        return ArgumentAppender.appendArgs(sb, this.alertId, ")");
    }
}
