/*
 * Immutable analytics event holding an id, a timestamp and a pathSegments string, with value
 * equality over all three, a hash that agrees with it and a readable toString.
 */
package analytics2;

import kotlin.jvm.internal.Intrinsics;

import text.ArgumentAppender;

public final class SelbeRoAnalyticsEvent {
    public final long id;
    public final String pathSegments;
    public final long timestamp;

    /**
     * The string comes first in the constructor but is stored last, so argument order differs from
     * field order. Swapping the two longs at a call site still compiles.
     */
    public SelbeRoAnalyticsEvent(String str, long j, long j2) {
        this.id = j;
        this.timestamp = j2;
        this.pathSegments = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelbeRoAnalyticsEvent)) {
            return false;
        }
        SelbeRoAnalyticsEvent selbeRoAnalyticsEvent = (SelbeRoAnalyticsEvent) obj;
        if (this.id != selbeRoAnalyticsEvent.id || this.timestamp != selbeRoAnalyticsEvent.timestamp || !Intrinsics.areEqual(this.pathSegments, selbeRoAnalyticsEvent.pathSegments)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long j = this.id;
        long j2 = j ^ (j >>> 32);
        int i2 = ((int) j2) * 31;
        long j3 = this.timestamp;
        // Both longs are folded high-xor-low into ints, and pathSegments is dereferenced, so it
        // must be non-null. Example: id 1, timestamp 2, pathSegments "a" gives (2 + 31) * 31 + 97
        // = 1120.
        return this.pathSegments.hashCode() + ((((int) (j3 ^ (j3 >>> 32))) + i2) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SelbeRoAnalyticsEvent(id=");
        sb.append(this.id);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", pathSegments=");
        return ArgumentAppender.appendAndBuild(sb, this.pathSegments, ")");
    }
}
