/*
 * Identifies an attachments-manager search by an int filter code. Its segments are a fixed
 * "attachments_manager" root followed by the path name MessageFilterNames gives for the filter,
 * and two keys match exactly when their filter codes match.
 */
package app.analytics2;

public final class AttachmentsAnalyticsSearchKey implements SearchKey {
    public final int filter;

    public AttachmentsAnalyticsSearchKey(int i) {
        this.filter = i;
    }

    @Override // app.analytics2.SearchKey
    public final Iterable<String> getSegments() {
        return kotlin.collections.CollectionsKt.listOf(new String[]{"attachments_manager", MessageFilterNames.toPathName(this.filter)});
    }

    public final boolean equals(Object obj) {
        if (this == obj || ((obj instanceof AttachmentsAnalyticsSearchKey) && this.filter == ((AttachmentsAnalyticsSearchKey) obj).filter)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash comes from filter alone, so it agrees with equals, which also compares only
        // filter.
        return androidx.datastore.preferences.protobuf.EnumCode.ordinal(this.filter);
    }

    public final String toString() {
        return "AttachmentsAnalyticsSearchKey(filter=" + MessageFilterNames.toLabel(this.filter) + ")";
    }
}
