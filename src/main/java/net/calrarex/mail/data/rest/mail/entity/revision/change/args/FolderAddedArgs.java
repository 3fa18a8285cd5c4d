/*
 * Immutable record of a folder's id, name, list value and position, with value-based equals,
 * hashCode, toString and copy over those four; visibility is a second name that the constructor
 * sets to the same object as list.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import hashing.HashCombiner;

import formatting.ToStringHelper;

import folders.Visibility;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class FolderAddedArgs {

    public final long id;
    public final String name;
    public final Visibility list;
    public final Visibility visibility;
    public final long position;

    public FolderAddedArgs(
            @Json(name = "id") long j,
            @Json(name = "name") String str,
            @Json(name = "list") Visibility list,
            @Json(name = "position") long j7) {
        this.id = j;
        this.name = str;
        this.list = list;
        this.position = j7;
        // visibility mirrors list, so it is left out of equals and hashCode.
        this.visibility = this.list;
    }

    public final FolderAddedArgs copy(
            @Json(name = "id") long j,
            @Json(name = "name") String str,
            @Json(name = "list") Visibility list,
            @Json(name = "position") long j7
    ) {
        return new FolderAddedArgs(j, str, list, j7);
    }

    @Override
    public final int hashCode() {

        long j = this.id;

        // The running hash starts from the id folded to 32 bits by XOR of its halves and
        // multiplied by 31, and is then passed with name and 31 to HashCombiner.combine.
        int c5 = HashCombiner.combine(
                (((int) (j ^ (j >>> 32))) * 31),
                this.name,
                31);

        // list is dereferenced, so an instance with a null list throws from hashCode; the adapter
        // never builds one like that.
        int hashCode = this.list.hashCode();

        long j7 = this.position;

        // position is folded the same way and added last, after one more multiply by 31.
        return (((c5 + hashCode) * 31) + ((int) (j7 ^ (j7 >>> 32))));
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("FolderAddedArgs(id=");
        sb2.append(this.id);
        sb2.append(", name=");
        sb2.append(this.name);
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
        if (!(obj instanceof FolderAddedArgs)) {
            return false;
        }
        FolderAddedArgs folderAddedArgs = (FolderAddedArgs) obj;
        // list is compared with ==, so two instances are equal only when they hold the identical
        // Visibility object.
        return this.id == folderAddedArgs.id
                && Intrinsics.areEqual(this.name, folderAddedArgs.name)
                && this.list == folderAddedArgs.list
                && this.position == folderAddedArgs.position;
    }
}
