/*
 * Alert event carrying the URL of the agreement link that was clicked, compared by that URL.
 */
package app.loginalert;

import kotlin.jvm.internal.Intrinsics;

public final class BlockedAgreementLinkClickedEvent extends AlertEvent {
    public final String linkUrl;

    public BlockedAgreementLinkClickedEvent(String str) {
        this.linkUrl = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BlockedAgreementLinkClickedEvent) && Intrinsics.areEqual(this.linkUrl, ((BlockedAgreementLinkClickedEvent) obj).linkUrl);
        }
        return true;
    }

    public final int hashCode() {
        // hashCode dereferences linkUrl and so needs a non-null URL, while equals accepts null
        // through Intrinsics.areEqual.
        return this.linkUrl.hashCode();
    }

    public final String toString() {
        return new StringBuilder("BlockedAgreementLinkClickedEvent(linkUrl=").append(this.linkUrl).append(")").toString();
    }
}
