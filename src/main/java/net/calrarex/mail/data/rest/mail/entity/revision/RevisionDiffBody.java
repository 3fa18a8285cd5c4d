/*
 * Holds a from/to pair of revision numbers and serves as its own Pair, returning the whole body
 * from both first() and second(). Equality, hashing and the text form depend only on from and to.
 */
package net.calrarex.mail.data.rest.mail.entity.revision;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import builders.ToStringHelper;

import app.shared.contract.Pair;

@JsonClass(generateAdapter = true)
public final class RevisionDiffBody implements Pair {
    // both sides of the pair are this body itself
    public final transient RevisionDiffBody first = this;
    public final long from;
    /**
     * The transient modifier keeps these self-references out of Java serialization, and the JSON
     * adapter neither reads nor writes them.
     */
    public final transient RevisionDiffBody second = this;
    public final long to;

    public RevisionDiffBody(@Json(name = "from") long from, @Json(name = "to") long to) {
        this.from = from;
        this.to = to;
    }

    @Override
    public final Object first() {
        return this.first;
    }

    @Override
    public final Object second() {
        return this.second;
    }

    /**
     * Both bounds must be passed; nothing is taken from this instance.
     */
    public final RevisionDiffBody copy(@Json(name = "from") long from, @Json(name = "to") long to) {
        return new RevisionDiffBody(from, to);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RevisionDiffBody(from=");
        sb.append(this.from);
        sb.append(", to=");
        return ToStringHelper.appendLong(sb, this.to, ")");
    }

    @Override
    public final int hashCode() {
        // Example: from 3 and to 5 give 3*31 + 5 = 98.
        return (Long.hashCode(this.from) * 31) + Long.hashCode(this.to);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof RevisionDiffBody) && this.from == ((RevisionDiffBody) other).from && this.to == ((RevisionDiffBody) other).to;
        }
        return true;
    }
}
