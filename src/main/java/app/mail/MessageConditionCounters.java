/*
 * An immutable, parcelable record of four message counts: all, unread, marked and with
 * attachments. The constructor stores each count twice, once under its primary name and once under
 * an alias, so both names always hold the same value. EMPTY is a shared all-zero instance. CREATOR
 * rebuilds instances from a Parcel by reading back the four longs that writeToParcel writes, in
 * the same order. Only the four primary fields take part in equals, hashCode, toString and
 * parceling.
 */
package app.mail;

import android.os.Parcel;
import android.os.Parcelable;

import app.strings.LongAppender;

public final class MessageConditionCounters implements Parcelable {

    public static final MessageConditionCounters EMPTY;
    public static final Parcelable.Creator<MessageConditionCounters> CREATOR;

    public final long all;
    public final long unread;
    public final long marked;
    public final long attachment;
    // The same counters under the names the folder move screen reads.
    public final long totalCount;
    public final long unreadCount;
    public final long flaggedCount;
    public final long totalAttachmentCount;

    /**
     * No range check is made, so negative or inconsistent counts are stored as given. The aliases
     * are copied from the same arguments, so they cannot drift from the primary fields.
     */
    public MessageConditionCounters(long all, long unread, long marked, long attachment) {
        this.all = all;
        this.unread = unread;
        this.marked = marked;
        this.attachment = attachment;
        this.totalCount = all;
        this.unreadCount = unread;
        this.flaggedCount = marked;
        this.totalAttachmentCount = attachment;
    }

    // Set bits in i keep the source's value for the matching field instead of the argument.
    public static MessageConditionCounters copy(MessageConditionCounters messageConditionCounters,
                                                long unread, long marked, long attachment, int i) {
        // No bit selects all, so it always comes from the source. For example, copy(src, 5, 0, 0,
        // 2 | 8) keeps src.unread and src.attachment but takes marked = 0 from the argument.
        long j = messageConditionCounters.all;
        if ((i & 2) != 0) {
            unread = messageConditionCounters.unread;
        }
        long j2 = unread;
        if ((i & 4) != 0) {
            marked = messageConditionCounters.marked;
        }
        long j3 = marked;
        if ((i & 8) != 0) {
            attachment = messageConditionCounters.attachment;
        }
        messageConditionCounters.getClass();
        return new MessageConditionCounters(j, j2, j3, attachment);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageConditionCounters)) {
            return false;
        }
        MessageConditionCounters messageConditionCounters = (MessageConditionCounters) obj;
        // Only the primary fields are compared, because the aliases always equal them.
        if (this.all != messageConditionCounters.all) {
            return false;
        }
        if (this.unread != messageConditionCounters.unread) {
            return false;
        }
        if (this.marked != messageConditionCounters.marked) {
            return false;
        }
        return this.attachment == messageConditionCounters.attachment;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int as high word XOR low word and then combined with a
        // multiplier of 31. For example, all = 1 with the rest 0 gives ((1 * 31) * 31) * 31 =
        // 29791.
        long j = this.all;
        int i = ((0 * 31) + ((int) (j ^ (j >>> 32)))) * 31;
        long j2 = this.unread;
        int i2 = (i + ((int) (j2 ^ (j2 >>> 32)))) * 31;
        long j3 = this.marked;
        int i3 = (i2 + ((int) (j3 ^ (j3 >>> 32)))) * 31;
        long j4 = this.attachment;
        return i3 + ((int) (j4 ^ (j4 >>> 32)));
    }

    @Override
    public String toString() {
        return LongAppender.appendAndBuild(new StringBuilder("MessageConditionCounters(all=").append(this.all)
                .append(", unread=").append(this.unread).append(", marked=").append(this.marked)
                .append(", attachment="), this.attachment, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order must match the reads in ParcelCreator.createFromParcel, or the counts come
        // back under the wrong fields.
        parcel.writeLong(this.all);
        parcel.writeLong(this.unread);
        parcel.writeLong(this.marked);
        parcel.writeLong(this.attachment);
    }

    static {
        // Built here so that EMPTY exists before any caller reads it, with all four counts and
        // their aliases at zero.
        MessageConditionCounters messageConditionCounters = new MessageConditionCounters(0L, 0L, 0L, 0L);
        EMPTY = messageConditionCounters;
        CREATOR = new ParcelCreator();
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            // The reads follow the writeToParcel order: all, unread, marked, attachment.
            long j = parcel.readLong();
            long j2 = parcel.readLong();
            long j3 = parcel.readLong();
            long j4 = parcel.readLong();
            return new MessageConditionCounters(j, j2, j3, j4);
        }

        @Override
        public Object[] newArray(int i) {
            return new MessageConditionCounters[i];
        }
    }
}
