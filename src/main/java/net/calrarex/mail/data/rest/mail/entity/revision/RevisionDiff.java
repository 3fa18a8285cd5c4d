/*
 * Holds one revision diff: a revision number, a time, an optional marker string, an optional
 * end-of-sequence flag and a list of changes. The second group of fields repeats constructor
 * arguments, so both names always give the same values. Equality, hashing and the text form use
 * only the first group, which stays consistent because the aliases are set from the same
 * arguments. The @Json names on the constructor parameters tie each argument to its JSON key.
 */
package net.calrarex.mail.data.rest.mail.entity.revision;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import lists.ListStringHelper;

import java.util.List;

import net.calrarex.mail.data.rest.mail.entity.revision.change.RevisionChange;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class RevisionDiff {
    /**
     * Both changeList and changes refer to the list object passed in; it is stored without
     * copying, so later changes to that list show through both fields.
     */
    public final List<RevisionChange> changeList;
    public final List<RevisionChange> changes;
    public final String marker;
    /**
     * May be null, as may marker; the adapter leaves both null when the JSON lacks them or holds
     * null.
     */
    public final Boolean markerSequenceEnd;
    public final long revision;
    public final long time;
    // revision, marker and markerSequenceEnd under the names the revision obtainer reads.
    public final long number;
    public final String token;
    public final Boolean isDeleted;

    public RevisionDiff(@Json(name = "revision") long revision, @Json(name = "time") long time, @Json(name = "marker") String marker, @Json(name = "marker_sequence_end") Boolean markerSequenceEnd, @Json(name = "changes") List<? extends RevisionChange> changeList) {
        this.revision = revision;
        this.time = time;
        this.marker = marker;
        this.markerSequenceEnd = markerSequenceEnd;
        // This cast changes only the static generic type; no element is checked or converted.
        this.changeList = (List<RevisionChange>) changeList;
        this.changes = this.changeList;
        this.number = revision;
        this.token = marker;
        this.isDeleted = markerSequenceEnd;
    }

    public final long getTime() {
        return this.time;
    }

    public final String getMarker() {
        return this.marker;
    }

    /**
     * Every value must be passed explicitly, so a caller that changes one field has to supply the
     * rest from this instance.
     */
    public final RevisionDiff copy(@Json(name = "revision") long revision, @Json(name = "time") long time, @Json(name = "marker") String marker, @Json(name = "marker_sequence_end") Boolean markerSequenceEnd, @Json(name = "changes") List<? extends RevisionChange> changeList) {
        return new RevisionDiff(revision, time, marker, markerSequenceEnd, changeList);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RevisionDiff(revision=");
        sb.append(this.revision);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", marker=");
        sb.append(this.marker);
        sb.append(", markerSequenceEnd=");
        sb.append(this.markerSequenceEnd);
        sb.append(", changeList=");
        return ListStringHelper.appendList(")", sb, this.changeList);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Fields are folded in declaration order with multiplier 31, and a null marker or flag
        // adds 0. Example: revision 1, time 2, both nulls and an empty list give
        // ((1*31+2)*31)*31*31 + 1 = 983104, since an empty list hashes to 1.
        int result = ((Long.hashCode(this.revision) * 31) + Long.hashCode(this.time)) * 31;
        String str = this.marker;
        int hashCode = (result + (str != null ? str.hashCode() : 0)) * 31;
        Boolean bool = this.markerSequenceEnd;
        if (bool != null) {
            i = bool.hashCode();
        }
        return ((hashCode + i) * 31) + this.changeList.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // areEqual treats two nulls as equal, so two diffs that both lack a marker can still
            // match; the lists are compared element by element through List.equals.
            return (other instanceof RevisionDiff) && this.revision == ((RevisionDiff) other).revision && this.time == ((RevisionDiff) other).time && Intrinsics.areEqual(this.marker, ((RevisionDiff) other).marker) && Intrinsics.areEqual(this.markerSequenceEnd, ((RevisionDiff) other).markerSequenceEnd) && Intrinsics.areEqual(this.changeList, ((RevisionDiff) other).changeList);
        }
        return true;
    }
}
