/*
 * Immutable holder for the id, mtime and optional attributes of a saved draft, with value-based
 * equals, hashCode, toString and copy over those three; draftId and fieldMask are second names
 * that the constructor points at id and attributes.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class DraftSavedArgs {

    public final String id;
    public final String draftId;
    public final long mtime;
    public final Integer attributes;
    public final Integer fieldMask;

    public DraftSavedArgs(@Json(name = "id") String id, @Json(name = "mtime") long j, @Json(name = "attributes") Integer num) {
        this.id = id;
        this.mtime = j;
        this.attributes = num;
        // draftId and fieldMask are set from id and attributes, so they always hold the same
        // references and need no part in equals or hashCode.
        this.draftId = this.id;
        this.fieldMask = this.attributes;
    }

    @Override
    public final int hashCode() {
        // 31-multiplier combination of id, mtime and attributes; id is dereferenced, so a null id
        // throws here, while a null attributes adds 0. The long is folded by XOR of its halves,
        // e.g. mtime 0x100000002 folds to 3.
        int i = this.id.hashCode() * 31;
        long j = this.mtime;
        Integer num = this.attributes;
        return (i + (int) (j ^ (j >>> 32))) * 31 + (num == null ? 0 : num.hashCode());
    }

    /**
     * Returns a new instance built only from the arguments; nothing is taken from this.
     */
    public final DraftSavedArgs copy(@Json(name = "id") String str, @Json(name = "mtime") long j, @Json(name = "attributes") Integer num) {
        return new DraftSavedArgs(str, j, num);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DraftSavedArgs)) {
            return false;
        }
        DraftSavedArgs draftSavedArgs = (DraftSavedArgs) obj;
        // areEqual tolerates nulls, so two instances with null attributes and equal id and mtime
        // compare equal.
        return Intrinsics.areEqual(this.id, draftSavedArgs.id)
                && this.mtime == draftSavedArgs.mtime
                && Intrinsics.areEqual(this.attributes, draftSavedArgs.attributes);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("DraftSavedArgs(id=");
        sb2.append(this.id);
        sb2.append(", mtime=");
        sb2.append(this.mtime);
        sb2.append(", attributes=");
        sb2.append(this.attributes);
        sb2.append(")");
        return sb2.toString();
    }
}
