/*
 * Immutable value holding an id, an account and a data string, with value equality over all three,
 * a hash that agrees with it and a readable toString. The fields are public and final, so the
 * constructor sets them once.
 */
package analytics2;

import kotlin.jvm.internal.Intrinsics;

import text.ArgumentAppender;

public final class SelbeRoAnalyticsBrokerEvent {
    public final String account;
    public final String data;
    public final long id;

    public SelbeRoAnalyticsBrokerEvent(long j, String str, String str2) {
        this.id = j;
        this.account = str;
        this.data = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelbeRoAnalyticsBrokerEvent)) {
            return false;
        }
        SelbeRoAnalyticsBrokerEvent selbeRoAnalyticsBrokerEvent = (SelbeRoAnalyticsBrokerEvent) obj;
        // The id is compared first, as a plain long. The two string fields go through Intrinsics.areEqual.
        if (this.id != selbeRoAnalyticsBrokerEvent.id || !Intrinsics.areEqual(this.account, selbeRoAnalyticsBrokerEvent.account) || !Intrinsics.areEqual(this.data, selbeRoAnalyticsBrokerEvent.data)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long j = this.id;
        // The long id is folded to an int by xoring its high and low halves, as Long.hashCode
        // does; for id -1 the halves cancel and the fold is 0.
        int i = ((int) (j ^ (j >>> 32))) * 31;
        String str = this.account;
        // A null account adds 0, but data is dereferenced, so hashing needs a non-null data.
        // Example: id 1, account null, data "a" gives (31 + 0) * 31 + 97 = 1058.
        return this.data.hashCode() + ((i + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SelbeRoAnalyticsBrokerEvent(id=");
        sb.append(this.id);
        sb.append(", account=");
        sb.append(this.account);
        sb.append(", data=");
        return ArgumentAppender.appendAndBuild(sb, this.data, ")");
    }
}
