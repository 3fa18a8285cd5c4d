/*
 * Alert event carrying the URL of the apply link that was clicked, with equality and hashing by
 * that URL.
 */
package app.loginalert;

import kotlin.jvm.internal.Intrinsics;

public final class BlockedApplyLinkClickedEvent extends AlertEvent {
    public final String applyLinkUrl;

    public BlockedApplyLinkClickedEvent(String str) {
        this.applyLinkUrl = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BlockedApplyLinkClickedEvent) && Intrinsics.areEqual(this.applyLinkUrl, ((BlockedApplyLinkClickedEvent) obj).applyLinkUrl);
        }
        return true;
    }

    public final int hashCode() {
        // hashCode needs a non-null applyLinkUrl, whereas equals tolerates null via
        // Intrinsics.areEqual.
        return this.applyLinkUrl.hashCode();
    }

    public final String toString() {
        return new StringBuilder("BlockedApplyLinkClickedEvent(applyLinkUrl=").append(this.applyLinkUrl).append(")").toString();
    }
}
