/*
 * Immutable holder for a draft id, a long attachment id and a boolean read from update_mtime.
 * equals checks all three fields in turn, hashCode folds them with multiplier 31, and toString
 * prints them in declaration order.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class AttachRemovedArgs {
    public final String draftId;
    public final long attachId;
    public final boolean updateMtime;

    public AttachRemovedArgs(
            @com.squareup.moshi.Json(name = "draft_id") final String draftId,
            @com.squareup.moshi.Json(name = "attach_id") final long attachId,
            @com.squareup.moshi.Json(name = "update_mtime") final boolean updateMtime
    ) {
        this.draftId = draftId;
        this.attachId = attachId;
        this.updateMtime = updateMtime;
    }

    /**
     * The long is folded by XOR-ing its high and low words, and the boolean adds 1231 for true or
     * 1237 for false, the values Boolean.hashCode uses. For example, if draftId hashes to h,
     * attachId is 7 and updateMtime is true, the result is (h*31 + 7)*31 + 1231. draftId must be
     * non-null because it is dereferenced here.
     */
    @java.lang.Override
    public final int hashCode() {
        int _v = draftId.hashCode();
        _v = _v * 31;
        long _vv = attachId;
        _v = (_v + (((int) (_vv ^ _vv >>> 32))));
        _v = _v * 31;
        _v = (_v + (updateMtime ? 1231 : 1237));
        return _v;
    }

    @java.lang.Override
    public final String toString() {
        final StringBuilder _b = new StringBuilder("AttachRemovedArgs(");
        _b.append("draftId=");_b.append(draftId);_b.append(", ");
        _b.append("attachId=");_b.append(attachId);_b.append(", ");
        _b.append("updateMtime=");_b.append(updateMtime);_b.append(")");
        return _b.toString();
    }

    /**
     * Builds a fresh instance from the three arguments alone, without reading this object's
     * fields.
     */
    public final AttachRemovedArgs copy(
            @com.squareup.moshi.Json(name = "draft_id") final String draftId,
            @com.squareup.moshi.Json(name = "attach_id") final long attachId,
            @com.squareup.moshi.Json(name = "update_mtime") final boolean updateMtime
    ) {
        return new AttachRemovedArgs(draftId, attachId, updateMtime);
    }

    /**
     * draftId is compared through Intrinsics.areEqual, which accepts nulls. attachId and
     * updateMtime are compared with ==.
     */
    @java.lang.Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (other instanceof AttachRemovedArgs) {
            final AttachRemovedArgs _f = (AttachRemovedArgs) other;
            if (!(kotlin.jvm.internal.Intrinsics.areEqual(draftId, _f.draftId))) return false;
            if (!(attachId == _f.attachId)) return false;
            return updateMtime == _f.updateMtime;
        }
        return false;
    }
}
