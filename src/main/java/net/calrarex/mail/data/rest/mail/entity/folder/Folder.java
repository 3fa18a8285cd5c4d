/*
 * Immutable value types for a mail folder: Folder holds an id, a name, flags, an optional position
 * and two Counters blocks. The @Json annotations map the JSON keys messages and threads onto
 * messageCounters and threadCounters. Equality, hashing and toString work field by field. copy
 * builds a fresh instance from values the caller supplies in full.
 */
package net.calrarex.mail.data.rest.mail.entity.folder;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import hashing.HashCombiner;

import strings.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Folder {
    public final long id;
    public final Counters messageCounters;
    public final String name;
    public final Long position;
    public final Counters threadCounters;
    public final int flags;

    /**
     * Three long counts; all are primitives, so none can be null.
     */
    @JsonClass(generateAdapter = true)
    public static final class Counters {
        public final long total;
        public final long unread;
        public final long unseen;

        public Counters(@Json(name = "total") long total, @Json(name = "unread") long unread, @Json(name = "unseen") long unseen) {
            this.total = total;
            this.unread = unread;
            this.unseen = unseen;
        }

        @Override
        public final int hashCode() {
            long j = this.total;
            long j2 = this.unread;
            long j3 = this.unseen;
            // Each long is folded to an int by xoring its high and low halves, then the results
            // are combined in base 31. Example: total 1, unread 2, unseen 3 give ((1*31)+2)*31+3 =
            // 1026.
            return (((((int) (j ^ (j >>> 32))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31) + ((int) ((j3 >>> 32) ^ j3));
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Counters(total=");
            sb.append(this.total);
            sb.append(", unread=");
            sb.append(this.unread);
            sb.append(", unseen=");
            return ToStringHelper.finish(sb, this.unseen, ")");
        }

        /**
         * Nothing is taken from this instance; the result depends only on the three arguments.
         */
        public final Counters copy(@Json(name = "total") long total, @Json(name = "unread") long unread, @Json(name = "unseen") long unseen) {
            return new Counters(total, unread, unseen);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Counters)) {
                return false;
            }
            Counters counters = (Counters) other;
            return this.total == counters.total && this.unread == counters.unread && this.unseen == counters.unseen;
        }
    }

    /**
     * Only messages and threads differ from the field names; the constructor does no null checks
     * of its own.
     */
    public Folder(@Json(name = "id") long id, @Json(name = "name") String name, @Json(name = "flags") int flags, @Json(name = "position") Long position, @Json(name = "messages") Counters messageCounters, @Json(name = "threads") Counters threadCounters) {
        this.id = id;
        this.name = name;
        this.flags = flags;
        this.position = position;
        this.messageCounters = messageCounters;
        this.threadCounters = threadCounters;
    }

    @Override
    public final int hashCode() {
        // A null position adds 0, but both Counters are dereferenced, so a Folder built with a
        // null Counters throws here.
        int hash = (HashCombiner.combine(((int) (this.id ^ (this.id >>> 32))) * 31, this.name, 31) + this.flags) * 31;
        Long l = this.position;
        return this.threadCounters.hashCode() + ((this.messageCounters.hashCode() + ((hash + (l == null ? 0 : l.hashCode())) * 31)) * 31);
    }

    public final Folder copy(@Json(name = "id") long id, @Json(name = "name") String name, @Json(name = "flags") int flags, @Json(name = "position") Long position, @Json(name = "messages") Counters messageCounters, @Json(name = "threads") Counters threadCounters) {
        return new Folder(id, name, flags, position, messageCounters, threadCounters);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Folder)) {
            return false;
        }
        Folder folder = (Folder) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
        // position on both sides counts as a match.
        return this.id == folder.id && Intrinsics.areEqual(this.name, folder.name) && this.flags == folder.flags && Intrinsics.areEqual(this.position, folder.position) && Intrinsics.areEqual(this.messageCounters, folder.messageCounters) && Intrinsics.areEqual(this.threadCounters, folder.threadCounters);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Folder(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", flags=");
        sb.append(this.flags);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", messageCounters=");
        sb.append(this.messageCounters);
        sb.append(", threadCounters=");
        sb.append(this.threadCounters);
        sb.append(')');
        return sb.toString();
    }
}
