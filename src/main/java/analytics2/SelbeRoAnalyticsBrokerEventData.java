/*
 * Immutable pair of account and data strings with value equality, a hash that matches it and a
 * toString in the same style as the event that carries an id.
 */
package analytics2;

import kotlin.jvm.internal.Intrinsics;

import text.ArgumentAppender;

/**
 * Same shape as SelbeRoAnalyticsBrokerEvent without the id. Equality covers account and data only.
 */
public final class SelbeRoAnalyticsBrokerEventData {
    public final String account;
    public final String data;

    public SelbeRoAnalyticsBrokerEventData(String str, String str2) {
        this.account = str;
        this.data = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelbeRoAnalyticsBrokerEventData)) {
            return false;
        }
        SelbeRoAnalyticsBrokerEventData selbeRoAnalyticsBrokerEventData = (SelbeRoAnalyticsBrokerEventData) obj;
        if (!Intrinsics.areEqual(this.account, selbeRoAnalyticsBrokerEventData.account) || !Intrinsics.areEqual(this.data, selbeRoAnalyticsBrokerEventData.data)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.account;
        // A null account contributes 0 while data is dereferenced, so data must be non-null for
        // hashing. Example: account null, data "a" gives 0 * 31 + 97 = 97. Two instances that are
        // equal under equals get the same hash.
        return this.data.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SelbeRoAnalyticsBrokerEventData(account=");
        sb.append(this.account);
        sb.append(", data=");
        return ArgumentAppender.appendAndBuild(sb, this.data, ")");
    }
}
