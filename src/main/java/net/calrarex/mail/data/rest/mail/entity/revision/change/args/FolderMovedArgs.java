/*
 * Immutable record of a folder's id, list value and new position, with value-based equals,
 * hashCode, toString and copy over those three; visibility is a second name the constructor sets
 * to the same object as list.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import formatting.ToStringHelper;

import folders.Visibility;

@JsonClass(generateAdapter = true)
public final class FolderMovedArgs {

    public final long id;
    public final Visibility list;
    public final Visibility visibility;
    public final long position;

    public FolderMovedArgs(@Json(name = "id") long j, @Json(name = "list") Visibility list, @Json(name = "position") long j7) {
        this.id = j;
        this.list = list;
        this.position = j7;
        // Set from list, so it always matches it and takes no part in equals or hashCode.
        this.visibility = this.list;
    }

    public final FolderMovedArgs copy(
            @Json (name = "id") long j,
            @Json (name = "list") Visibility list,
            @Json (name = "position") long j7
    ) {
        return new FolderMovedArgs(j, list, j7);
    }

    @Override
    public final int hashCode() {

        long j = this.id;

        // id folded by XOR of its 32-bit halves and multiplied by 31, plus the list hash; a null
        // list would throw here.
        int hashCode = this.list.hashCode()
                + (((int) (j ^ (j >>> 32))) * 31);

        long j7 = this.position;

        // >>> binds tighter than ^, so this is (j7 >>> 32) ^ j7, the same fold as for id.
        return ((hashCode * 31) + ((int) (j7 >>> 32 ^ j7)));
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("FolderMovedArgs(id=");
        sb2.append(this.id);
        sb2.append(", list=");
        sb2.append(this.list);
        sb2.append(", position=");
        return ToStringHelper.finish(sb2, this.position, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FolderMovedArgs)) {
            return false;
        }
        FolderMovedArgs folderMovedArgs = (FolderMovedArgs) obj;
        // list is compared by reference with ==.
        return this.id == folderMovedArgs.id
                && this.list == folderMovedArgs.list
                && this.position == folderMovedArgs.position;
    }
}
