/*
 * Immutable wrapper for the id of a removed folder, with equals, hashCode, toString and copy based
 * on that single long.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class FolderRemovedArgs {
    public final long id;

    public FolderRemovedArgs(@Json(name = "id") long j) {
        this.id = j;
    }

    @Override
    public final int hashCode() {

        long j = this.id;

        // Folds the 64-bit id into 32 bits by XOR of its halves; for id -1 the halves cancel and
        // the hash is 0.
        return (((int) (j ^ (j >>> 32))));
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("FolderRemovedArgs(id=");
        sb2.append(this.id);
        sb2.append(")");
        return sb2.toString();
    }

    public final FolderRemovedArgs copy(@Json(name = "id") long j) {
        return new FolderRemovedArgs(j);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FolderRemovedArgs)) {
            return false;
        }
        return this.id == ((FolderRemovedArgs) obj).id;
    }
}
