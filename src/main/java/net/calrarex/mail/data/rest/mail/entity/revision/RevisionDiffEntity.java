/*
 * Holds a last revision number together with the list of RevisionDiff items that came with it; the
 * list can be reached through both diffList and diffs. Equality, hashing and the text form use
 * only lastRevision and diffList.
 */
package net.calrarex.mail.data.rest.mail.entity.revision;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import lists.ListStringHelper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class RevisionDiffEntity {
    public final List<RevisionDiff> diffList;
    public final long lastRevision;
    // diffList under the name the revision obtainer reads.
    public final List<RevisionDiff> diffs;

    public RevisionDiffEntity(@Json(name = "last_revision") long lastRevision, @Json(name = "diff") List<RevisionDiff> diffList) {
        this.lastRevision = lastRevision;
        // Both list fields hold the same reference to the caller's list, which is not copied.
        this.diffList = diffList;
        this.diffs = diffList;
    }

    /**
     * Takes both values explicitly; nothing is carried over from this instance.
     */
    public final RevisionDiffEntity copy(@Json(name = "last_revision") long lastRevision, @Json(name = "diff") List<RevisionDiff> diffList) {
        return new RevisionDiffEntity(lastRevision, diffList);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RevisionDiffEntity(lastRevision=");
        sb.append(this.lastRevision);
        sb.append(", diffList=");
        return ListStringHelper.appendList(")", sb, this.diffList);
    }

    @Override
    public final int hashCode() {
        // The list hash is added without a further multiply. Example: lastRevision 4 with an empty
        // list gives 4*31 + 1 = 125.
        int result = Long.hashCode(this.lastRevision) * 31;
        List<RevisionDiff> list = this.diffList;
        return list.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof RevisionDiffEntity) && this.lastRevision == ((RevisionDiffEntity) other).lastRevision && Intrinsics.areEqual(this.diffList, ((RevisionDiffEntity) other).diffList);
        }
        return true;
    }
}
