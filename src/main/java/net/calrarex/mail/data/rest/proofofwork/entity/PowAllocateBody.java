/*
 * Immutable body holding one integer, complexity, read and written under the JSON name
 * "complexity". Equality and hashing depend only on that value.
 */
package net.calrarex.mail.data.rest.proofofwork.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class PowAllocateBody {

    public final int complexity;

    public PowAllocateBody(@Json(name = "complexity") int complexity) {
        this.complexity = complexity;
    }

    @Override
    public final String toString() {
        return "PowAllocateBody(complexity=" + complexity + ")";
    }

    /**
     * Returns a new body instead of changing this one, because the field is final.
     */
    public final PowAllocateBody copy(@Json(name = "complexity") int complexity) {
        return new PowAllocateBody(complexity);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PowAllocateBody)) return false;
        PowAllocateBody body = (PowAllocateBody) o;
        return complexity == body.complexity;
    }

    @Override
    public final int hashCode() {
        // The value itself is the hash, so complexity 5 hashes to 5. This matches equals, which
        // compares only this field.
        return complexity;
    }
}
