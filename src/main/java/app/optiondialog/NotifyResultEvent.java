/*
 * Event the presenter sends to the fragment when an option is chosen: the option id, plus the
 * Bundle to hand back to the listener. Equality, hash and text form are built from both fields.
 */
package app.optiondialog;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyResultEvent extends OptionDialogEvent {
    public final Bundle callbackData;
    public final int optionId;

    public NotifyResultEvent(int optionId, Bundle callbackData) {
        this.optionId = optionId;
        this.callbackData = callbackData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotifyResultEvent)) {
            return false;
        }
        NotifyResultEvent other = (NotifyResultEvent) obj;
        if (this.optionId != other.optionId) {
            return false;
        }
        // Bundle has no content equality, so only the same Bundle instance, or null on both sides,
        // matches.
        if (!Intrinsics.areEqual(this.callbackData, other.callbackData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is optionId * 31 plus the Bundle hash, or 0 when there is no Bundle; e.g.
        // option 3 with no Bundle gives 93.
        int i = this.optionId * 31;
        Bundle bundle = this.callbackData;
        return i + (bundle == null ? 0 : bundle.hashCode());
    }

    @Override
    public final String toString() {
        return "NotifyResultEvent(optionId=" + this.optionId + ", callbackData=" + this.callbackData + ")";
    }
}
