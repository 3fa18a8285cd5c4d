/*
 * Holds five immutable values read from one JSON object: a draft id string, an attachment id, a
 * name, an int flags field and a size. The Json annotations on the constructor parameters tie each
 * value to its snake_case key, and the adapter builds every parsed instance through this
 * constructor. equals compares all five fields, hashCode folds them with multiplier 31, and
 * toString prints them in declaration order.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class AttachAddedArgs {
    public final String draftId;
    public final long attachId;
    public final String name;

    public final int flags;
    public final long size;

    public AttachAddedArgs(
            @com.squareup.moshi.Json(name = "draft_id") final String draftId,
            @com.squareup.moshi.Json(name = "attach_id") final long attachId,
            @com.squareup.moshi.Json(name = "name") final String name,
            @com.squareup.moshi.Json(name = "flags") final int flags,
            @com.squareup.moshi.Json(name = "size") final long size
    ) {
        this.draftId = draftId;
        this.attachId = attachId;
        this.name = name;

        this.flags = flags;
        this.size = size;
    }


    /**
     * Each long is folded to an int by XOR-ing its high and low 32 bits, so an attachId of
     * 4294967297 (high word 1, low word 1) adds 0. draftId is dereferenced directly, so it must be
     * non-null, which the adapter enforces when parsing. name is folded in through HashCombiner
     * with the same multiplier.
     */
    @java.lang.Override
    public final int hashCode() {
        int _v = draftId.hashCode();
        _v = _v * 31;
        long _vv = attachId;
        _v = (_v + (((int) (_vv ^ _vv >>> 32))));
        _v = _v * 31;
        _v = hashing.HashCombiner.combine(_v, name, 31);
        _v = _v + flags;
        _v = _v * 31;
        _vv = size;
        _v = (_v + (((int) (_vv ^ _vv >>> 32))));
        return _v;
    }

    @java.lang.Override
    public final String toString() {
        final StringBuilder _b = new StringBuilder("AttachAddedArgs(");
        _b.append("draftId=");_b.append(draftId);_b.append(", ");
        _b.append("attachId=");_b.append(attachId);_b.append(", ");
        _b.append("name=");_b.append(name);_b.append(", ");
        _b.append("flags=");_b.append(flags);_b.append(", ");
        _b.append("size=");_b.append(size);_b.append(")");
        return _b.toString();
    }

    /**
     * Builds a new instance only from the arguments and reads none of this object's fields, so
     * every value has to be passed in, even the unchanged ones.
     */
    public final AttachAddedArgs copy(
            @com.squareup.moshi.Json(name = "draft_id") final String draftId,
            @com.squareup.moshi.Json(name = "attach_id") final long attachId,
            @com.squareup.moshi.Json(name = "name") final String name,
            @com.squareup.moshi.Json(name = "flags") final int flags,
            @com.squareup.moshi.Json(name = "size") final long size
    ) {
        return new AttachAddedArgs(draftId, attachId, name, flags, size);
    }

    /**
     * The strings are compared through Intrinsics.areEqual, which accepts nulls on either side,
     * and the primitives with ==. The first field that differs returns false.
     */
    @java.lang.Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (other instanceof AttachAddedArgs) {
            final AttachAddedArgs _f = (AttachAddedArgs) other;
            if (!(kotlin.jvm.internal.Intrinsics.areEqual(draftId, _f.draftId))) return false;
            if (!(attachId == _f.attachId)) return false;
            if (!(kotlin.jvm.internal.Intrinsics.areEqual(name, _f.name))) return false;
            if (!(flags == _f.flags)) return false;
            return size == _f.size;
        }
        return false;
    }
}
