/*
 * Holds the single last revision number read from a last_revision JSON key. Equality, hashing and
 * the text form all depend on that number alone.
 */
package net.calrarex.mail.data.rest.mail.entity.revision;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import builders.ToStringHelper;

@JsonClass(generateAdapter = true)
public final class RevisionLastEntity {
    public final long lastRevision;

    public RevisionLastEntity(@Json(name = "last_revision") long lastRevision) {
        this.lastRevision = lastRevision;
    }

    /**
     * Builds a new instance from the given number only.
     */
    public final RevisionLastEntity copy(@Json(name = "last_revision") long lastRevision) {
        return new RevisionLastEntity(lastRevision);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RevisionLastEntity(lastRevision=");
        return ToStringHelper.appendLong(sb, this.lastRevision, ")");
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so 5 hashes to 5, while values beyond the
        // int range fold both halves together.
        return Long.hashCode(this.lastRevision);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof RevisionLastEntity) && this.lastRevision == ((RevisionLastEntity) other).lastRevision;
        }
        return true;
    }
}
