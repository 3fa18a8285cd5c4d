/*
 * Holds the id and new name carried by a folder-rename change as an immutable value. Equality,
 * hash and text form are all derived from these two fields. The @JsonClass annotation ties it to
 * the generated Moshi adapter that reads and writes it.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import format.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class FolderRenamedArgs {

    public final long id;
    public final String name;

    public FolderRenamedArgs(@Json(name = "id") long id,
                             @Json(name = "name") String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final String toString() {
        // The partly built text, the name and the closing parenthesis are handed to
        // ArgumentAppender to finish the string.
        return ArgumentAppender.append(new StringBuilder("FolderRenamedArgs(id=").append(id).append(", name="), name, ")");
    }

    /**
     * Builds a new instance from the arguments given and leaves this one unchanged.
     */
    public final FolderRenamedArgs copy(@Json(name = "id") long id,
                                        @Json(name = "name") String name) {
        return new FolderRenamedArgs(id, name);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FolderRenamedArgs)) {
            return false;
        }

        FolderRenamedArgs args = (FolderRenamedArgs) other;
        // The ids are compared as primitives, and the names through Kotlin's areEqual, which also
        // treats two nulls as equal.
        return id == args.id && Intrinsics.areEqual(name, args.name);
    }

    @Override
    public final int hashCode() {
        // The 64-bit id is folded into an int by XORing its high and low halves, so id 5 gives 5
        // and id 1L<<32 gives 1, before it is multiplied by 31. name.hashCode() is called
        // directly, so name must be non-null.
        return (int) (id ^ (id >>> 32)) * 31 + name.hashCode();
    }

}
