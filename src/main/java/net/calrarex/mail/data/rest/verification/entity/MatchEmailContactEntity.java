/*
 * Immutable wrapper around one int that Moshi reads from the JSON key idx, with equality, hashing
 * and toString based only on that value.
 */
package net.calrarex.mail.data.rest.verification.entity;

import numbers.IntAppender;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MatchEmailContactEntity {
    public final int index;

    public MatchEmailContactEntity(@Json(name = "idx") int index) {
        this.index = index;
    }

    @Override
    public final int hashCode() {
        // The hash is the index itself, so equal indexes always give equal hashes, consistent with
        // equals.
        return index;
    }

    @Override
    public final String toString() {
        return IntAppender.finish(new StringBuilder("MatchEmailContactEntity(index="), index, ")");
    }

    /**
     * Returns a new instance with the given index, taking nothing from this one.
     */
    public final MatchEmailContactEntity copy(@Json(name = "idx") int index) {
        return new MatchEmailContactEntity(index);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MatchEmailContactEntity)) {
            return false;
        }
        return index == ((MatchEmailContactEntity) other).index;
    }
}
