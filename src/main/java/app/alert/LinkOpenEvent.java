/*
 * Event recording a link to open from an alert: the alert id, the link string and an optional
 * Bundle of extra data. Equality, hash and text form are built from these three fields.
 */
package app.alert;

import hashing.HashCombiner;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class LinkOpenEvent extends AlertViewState {
    public final String alertId;
    /**
     * May be null; equals and hashCode both accept a missing Bundle.
     */
    public final Bundle data;
    public final String link;

    public LinkOpenEvent(String str, String str2, Bundle bundle) {
        this.alertId = str;
        this.link = str2;
        this.data = bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkOpenEvent)) {
            return false;
        }
        LinkOpenEvent linkOpenEvent = (LinkOpenEvent) obj;
        if (!Intrinsics.areEqual(this.alertId, linkOpenEvent.alertId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, linkOpenEvent.link)) {
            return false;
        }
        // Bundle does not override equals, so this check passes only for the same Bundle instance
        // or when both events have none.
        if (!Intrinsics.areEqual(this.data, linkOpenEvent.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // alertId must be non-null because its hashCode is called directly; HashCombiner merges in
        // the link, then the Bundle hash, or 0 without one, is added.
        int combined = HashCombiner.combine(this.alertId.hashCode() * 31, this.link, 31);
        Bundle bundle = this.data;
        return combined + (bundle == null ? 0 : bundle.hashCode());
    }

    @Override
    public final String toString() {
        return "LinkOpenEvent(alertId=" + this.alertId + ", link=" + this.link + ", data=" + this.data + ")";
    }
}
