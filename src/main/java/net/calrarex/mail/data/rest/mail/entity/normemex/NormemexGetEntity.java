/*
 * Immutable value holder for the normemex read response, whose equals, hashCode and copy cover all
 * six fields. revision, enabled and isHtml are primitives and are compared directly. message,
 * start and end are objects compared null-safely, so a null start equals only another null start.
 */
package net.calrarex.mail.data.rest.mail.entity.normemex;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.shared.contract.ResponseEntity;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

/**
 * Response body of the normemex read call. Moshi generates NormemexGetEntityJsonAdapter
 * for it. That adapter requires revision, enabled, message and is_html, and lets start and end be
 * absent or null.
 */
@JsonClass(generateAdapter = true)
public final class NormemexGetEntity implements ResponseEntity {
    public final long revision;
    public final boolean enabled;
    public final String message;
    public final boolean isHtml;
    /**
     * start and end stay null when the response omits them or sends null, so code reading them
     * must handle null.
     */
    public final Long start;
    public final Long end;

    public NormemexGetEntity(@Json(name = "revision") long revision,
                           @Json(name = "enabled") boolean enabled,
                           @Json(name = "message") String message,
                           @Json(name = "is_html") boolean isHtml,
                           @Json(name = "start") Long start,
                           @Json(name = "end") Long end) {
        this.revision = revision;
        this.enabled = enabled;
        this.message = message;
        this.isHtml = isHtml;
        this.start = start;
        this.end = end;
    }

    @Override
    public final String toString() {
        return "NormemexGetEntity(revision=" + this.revision + ", enabled=" + this.enabled + ", message=" + this.message + ", isHtml=" + this.isHtml + ", start=" + this.start + ", end=" + this.end + ')';
    }

    @Override
    public final int hashCode() {
        // Builds the hash field by field in declaration order. Booleans contribute 1231 for true
        // and 1237 for false, the values Boolean.hashCode uses. For revision 5 and enabled true,
        // the first step gives 5 and the second gives 5 * 31 + 1231 = 1386.
        int result = Long.hashCode(this.revision);
        result = result * 31 + (this.enabled ? 1231 : 1237);
        // message goes through HashCombiner.combine after a multiply by 31. isHtml's value is then
        // added to combine's result without a further multiply.
        result = HashCombiner.combine(result * 31, this.message, 31) + (this.isHtml ? 1231 : 1237);
        result = result * 31 + (this.start == null ? 0 : this.start.hashCode());
        result = result * 31 + (this.end != null ? this.end.hashCode() : 0);
        return result;
    }

    /**
     * All six values must be given, since there are no defaults. Fields that should not change
     * must be passed through from the current instance.
     */
    public final NormemexGetEntity copy(@Json(name = "revision") long revision,
                                      @Json(name = "enabled") boolean enabled,
                                      @Json(name = "message") String message,
                                      @Json(name = "is_html") boolean isHtml,
                                      @Json(name = "start") Long start,
                                      @Json(name = "end") Long end) {
        return new NormemexGetEntity(revision, enabled, message, isHtml, start, end);
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch. Primitives use
     * !=, the rest use Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NormemexGetEntity)) {
            return false;
        }
        NormemexGetEntity other = (NormemexGetEntity) obj;
        if (this.revision != other.revision) {
            return false;
        }
        if (this.enabled != other.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        if (this.isHtml != other.isHtml) {
            return false;
        }
        if (!Intrinsics.areEqual(this.start, other.start)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.end, other.end)) {
            return false;
        }
        return true;
    }
}
