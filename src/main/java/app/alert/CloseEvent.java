/*
 * Event recording which alert closed, the id of the button that closed it and an optional Bundle
 * of extra data. Equality, hash and text form are built from these three fields.
 */
package app.alert;

import hashing.HashCombiner;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class CloseEvent extends AlertViewState {
    public final String alertId;
    public final String buttonId;
    /**
     * May be null; equals and hashCode both accept a null Bundle.
     */
    public final Bundle data;

    public CloseEvent(String str, String str2, Bundle bundle) {
        this.alertId = str;
        this.buttonId = str2;
        this.data = bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloseEvent)) {
            return false;
        }
        CloseEvent closeEvent = (CloseEvent) obj;
        if (!Intrinsics.areEqual(this.alertId, closeEvent.alertId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonId, closeEvent.buttonId)) {
            return false;
        }
        // Bundle does not override equals, so two events match here only when they hold the same
        // Bundle instance or both hold none.
        if (!Intrinsics.areEqual(this.data, closeEvent.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // alertId.hashCode() is called directly, so alertId must be non-null here; HashCombiner
        // merges in buttonId, and the Bundle hash is added last, or 0 when there is no Bundle.
        int combined = HashCombiner.combine(this.alertId.hashCode() * 31, this.buttonId, 31);
        Bundle bundle = this.data;
        return combined + (bundle == null ? 0 : bundle.hashCode());
    }

    @Override
    public final String toString() {
        return "CloseEvent(alertId=" + this.alertId + ", buttonId=" + this.buttonId + ", data=" + this.data + ")";
    }
}
