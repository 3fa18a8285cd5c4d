/*
 * Value type wrapping a single id read from the JSON key id, with equality, hashing and toString
 * based on that id alone.
 */
package net.calrarex.mail.data.rest.mail.entity.folder;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import strings.ToStringHelper;

@JsonClass(generateAdapter = true)
public final class FolderAddEntity {
    public final long id;

    public FolderAddEntity(@Json(name = "id") long id) {
        this.id = id;
    }

    @Override
    public final int hashCode() {
        // Uses the same folding of high and low 32 bits that Long.hashCode uses.
        return (int) (this.id ^ (this.id >>> 32));
    }

    @Override
    public final String toString() {
        return ToStringHelper.finish(new StringBuilder("FolderAddEntity(id="), this.id, ")");
    }

    public final FolderAddEntity copy(@Json(name = "id") long id) {
        return new FolderAddEntity(id);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof FolderAddEntity) && this.id == ((FolderAddEntity) other).id;
    }
}
