/*
 * Immutable value describing a created draft: its id, the possibly null ids of a replied-to or
 * forwarded message, an int flags, a byte icon and a long ctime. equals, hashCode and toString all
 * cover these six constructor fields in the same order. draftId mirrors id and takes part in none
 * of them. copy builds a new instance from a full set of values.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import J1.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class DraftCreatedArgs {
    public final String id;
    /**
     * Always equal to id; it is set after the other fields and left out of equality and hashing.
     */
    public final String draftId;
    /**
     * May be null; hashCode treats null as 0, and equals compares it null-safely.
     */
    public final String replyMessageId;
    public final String forwardMessageId;
    public final int flags;
    public final byte icon;
    public final long ctime;
    public DraftCreatedArgs(@Json(name = "id") String id,
                            @Json(name = "reply_message_id") String replyMessageId,
                            @Json(name = "forward_message_id") String forwardMessageId,
                            @Json(name = "flags") int flags,
                            @Json(name = "icon") byte icon,
                            @Json(name = "ctime") long ctime) {
        this.id = id;
        this.replyMessageId = replyMessageId;
        this.forwardMessageId = forwardMessageId;
        this.flags = flags;
        this.icon = icon;
        this.ctime = ctime;
        this.draftId = this.id;
    }

    @Override
    public final int hashCode() {
        // A polynomial hash with multiplier 31 over id, replyMessageId, forwardMessageId, flags,
        // icon and ctime in that order; int arithmetic wraps silently on overflow.
        int result = id.hashCode() * 31;
        result = (result + (replyMessageId == null ? 0 : replyMessageId.hashCode())) * 31;
        // A null forwardMessageId adds 0. The byte icon is widened with its sign, so an icon of -1
        // adds -1.
        result = (((result + (forwardMessageId != null ? forwardMessageId.hashCode() : 0)) * 31 + flags) * 31
                + icon) * 31;
        // ctime is folded to 32 bits by xoring its high half into its low half; for ctime = 7 the
        // last term is 7.
        return result + (int) (ctime ^ ctime >>> 32);
    }

    @Override
    public final String toString() {
        return ToStringHelper.finish(new StringBuilder("DraftCreatedArgs(id=").append(id)
                .append(", replyMessageId=").append(replyMessageId)
                .append(", forwardMessageId=").append(forwardMessageId).append(", flags=").append(flags)
                .append(", icon=").append(icon).append(", ctime="), ctime, ")");
    }

    /**
     * Every field must be supplied; there are no defaults, so copying with one change means
     * passing all the current values back.
     */
    public final DraftCreatedArgs copy(@Json(name = "id") String id,
                                       @Json(name = "reply_message_id") String replyMessageId,
                                       @Json(name = "forward_message_id") String forwardMessageId,
                                       @Json(name = "flags") int flags,
                                       @Json(name = "icon") byte icon,
                                       @Json(name = "ctime") long ctime) {
        return new DraftCreatedArgs(id, replyMessageId, forwardMessageId, flags, icon, ctime);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DraftCreatedArgs)) {
            return false;
        }
        DraftCreatedArgs args = (DraftCreatedArgs) o;
        // String ids are compared by content through Intrinsics.areEqual, and two nulls count as
        // equal.
        if (!Intrinsics.areEqual(id, args.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(replyMessageId, args.replyMessageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(forwardMessageId, args.forwardMessageId)) {
            return false;
        }
        if (flags != args.flags) {
            return false;
        }
        if (icon != args.icon) {
            return false;
        }
        // The primitive fields are compared with == and the long ctime last; equal objects
        // therefore also get equal hashCode results.
        return ctime == args.ctime;
    }
}
