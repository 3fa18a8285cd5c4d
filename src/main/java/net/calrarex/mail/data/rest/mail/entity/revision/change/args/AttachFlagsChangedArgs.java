/*
 * Immutable holder for a draft id, two int fields named flags and mask, and a list of Long ids
 * read from the attachments key. equals and hashCode cover all four fields, and the list is
 * compared and hashed through its own methods, so the List contract makes element order
 * significant. toString prints the list through the list's own toString.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class AttachFlagsChangedArgs {
    public final String draftId;
    public final int flags;
    public final int mask;

    /**
     * The reference passed to the constructor is stored without copying, and hashCode and equals
     * read it on each call.
     */
    public final java.util.List<Long> attachmentList;

    public AttachFlagsChangedArgs(
            @com.squareup.moshi.Json(name = "draft_id") final String draftId,
            @com.squareup.moshi.Json(name = "flags") final int flags,
            @com.squareup.moshi.Json(name = "mask") final int mask,
            @com.squareup.moshi.Json(name = "attachments") final java.util.List<Long> attachmentList
    ) {
        this.draftId = draftId;
        this.flags = flags;
        this.mask = mask;
        this.attachmentList = attachmentList;
    }

    /**
     * Uses none of this instance's fields: the new object gets exactly the four arguments passed
     * in.
     */
    public final AttachFlagsChangedArgs copy(
            @com.squareup.moshi.Json(name = "draft_id") final String draftId,
            @com.squareup.moshi.Json(name = "flags") final int flags,
            @com.squareup.moshi.Json(name = "mask") final int mask,
            @com.squareup.moshi.Json(name = "attachments") final java.util.List<Long> attachmentList
    ) {
        return new AttachFlagsChangedArgs(draftId, flags, mask, attachmentList);
    }

    @java.lang.Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (other instanceof AttachFlagsChangedArgs) {
            final AttachFlagsChangedArgs _f = (AttachFlagsChangedArgs) other;
            if (!(kotlin.jvm.internal.Intrinsics.areEqual(draftId, _f.draftId))) return false;
            if (!(flags == _f.flags)) return false;
            if (!(mask == _f.mask)) return false;
            return kotlin.jvm.internal.Intrinsics.areEqual(attachmentList, _f.attachmentList);
        }
        return false;
    }

    /**
     * The result is ((hash(draftId)*31 + flags)*31 + mask)*31 + hash(list). For the same draftId
     * and list, flags 1 with mask 0 and flags 0 with mask 31 both give hash(draftId)*961 + 31, and
     * equals still tells them apart. draftId and attachmentList are dereferenced, so both must be
     * non-null.
     */
    @java.lang.Override
    public final int hashCode() {
        int _v = draftId.hashCode();
        _v = _v * 31 + flags;
        _v = _v * 31 + mask;
        _v = _v * 31;
        _v = _v + attachmentList.hashCode();
        return _v;
    }

    @java.lang.Override
    public final String toString() {
        final StringBuilder _b = new StringBuilder("AttachFlagsChangedArgs(");
        _b.append("draftId=");_b.append(draftId);_b.append(", ");
        _b.append("flags=");_b.append(flags);_b.append(", ");
        _b.append("mask=");_b.append(mask);_b.append(", ");
        _b.append("attachmentList=");_b.append(attachmentList);_b.append(")");
        return _b.toString();
    }
}
