/*
 * Event asking the sender edit screen to show an error dialog. Only the two text resource ids
 * vary; the alert tag and the cancel key are fixed. Every such dialog therefore shares one tag,
 * and the screen shows at most one of them at a time.
 */
package app.brilelix;

import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorDialogEvent extends SenderEvent {
    public final String alertId;
    public final String cancelButtonId;
    public final int errorTextResourceId;
    public final int tryLaterTextResourceId;

    public ShowErrorDialogEvent(int i, int i2) {
        this.errorTextResourceId = i;
        this.tryLaterTextResourceId = i2;
        // The fixed tag lets the fragment find a dialog that is already showing through its child
        // fragment manager.
        this.alertId = "set_failed";
        this.cancelButtonId = "set_failed_cancel";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShowErrorDialogEvent) {
                ShowErrorDialogEvent showerrordialogevent = (ShowErrorDialogEvent) obj;
                // The fixed strings match across instances, so in effect two events are equal when
                // both resource ids are equal.
                if (!Intrinsics.areEqual(this.alertId, showerrordialogevent.alertId) || !Intrinsics.areEqual(this.cancelButtonId, showerrordialogevent.cancelButtonId) || this.errorTextResourceId != showerrordialogevent.errorTextResourceId || this.tryLaterTextResourceId != showerrordialogevent.tryLaterTextResourceId) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines all four fields in declaration order with multiplier 31, covering the same
        // fields that equals compares.
        return ((H0.StringHashCombiner.combine(this.alertId.hashCode() * 31, this.cancelButtonId, 31) + this.errorTextResourceId) * 31) + this.tryLaterTextResourceId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShowErrorDialogEvent(alertId=");
        sb.append(this.alertId);
        sb.append(", cancelButtonId=");
        sb.append(this.cancelButtonId);
        sb.append(", errorTextResourceId=");
        sb.append(this.errorTextResourceId);
        sb.append(", tryLaterTextResourceId=");
        return A.IntSuffixAppender.append(sb, this.tryLaterTextResourceId, ")");
    }
}
