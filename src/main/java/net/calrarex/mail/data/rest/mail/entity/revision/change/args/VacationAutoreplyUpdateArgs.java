/*
 * Holds one vacation autoreply update: a required enabled flag and message, plus an optional HTML
 * flag and optional start and end values. The constructor also copies message, isHtml, start and
 * end into the alias fields text, html, fromTime and toTime. equals, hashCode, toString and copy
 * use only the five constructor values, so the aliases never affect them.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

/**
 * With this annotation, Moshi uses VacationAutoreplyUpdateArgsJsonAdapter, which reads and writes
 * only the five JSON names on the constructor parameters.
 */
@JsonClass(generateAdapter = true)
public final class VacationAutoreplyUpdateArgs {
    public final boolean enabled;
    public final String message;
    public final String text;
    public final Boolean isHtml;
    public final Boolean html;
    public final Long start;
    public final Long fromTime;
    public final Long end;
    public final Long toTime;

    public VacationAutoreplyUpdateArgs(
        @Json(name = "enabled") boolean enabled,
        @Json(name = "message") String message,
        @Json(name = "is_html") Boolean isHtml,
        @Json(name = "start") Long start,
        @Json(name = "end") Long end
    ) {
        this.enabled = enabled;
        this.message = message;
        this.isHtml = isHtml;
        this.start = start;
        this.end = end;
        // The aliases are assigned from the primary fields after those are set, and every field is
        // final. So each alias always refers to the same object as its primary field, and null
        // stays null.
        this.text = this.message;
        this.html = this.isHtml;
        this.fromTime = this.start;
        this.toTime = this.end;
    }

    public final VacationAutoreplyUpdateArgs copy(
        @Json(name = "enabled") boolean enabled,
        @Json(name = "message") String message,
        @Json(name = "is_html") Boolean isHtml,
        @Json(name = "start") Long start,
        @Json(name = "end") Long end
    ) {
        // Every argument must be given, because copy has no defaults. The new instance recomputes
        // its aliases from these values.
        return new VacationAutoreplyUpdateArgs(enabled, message, isHtml, start, end);
    }

    @Override
    public final String toString() {
        return "VacationAutoreplyUpdateArgs(enabled=" + this.enabled + ", message=" + this.message + ", isHtml=" + this.isHtml + ", start=" + this.start + ", end=" + this.end + ")";
    }

    @Override
    public final int hashCode() {
        // The seed 1231 or 1237 is the value Boolean.hashCode gives for true or false. Each
        // nullable field below adds 0 when it is null, so two instances that differ only in which
        // optional fields are null can still collide.
        int hash = HashCombiner.combine((this.enabled ? 1231 : 1237) * 31, this.message, 31);
        hash = (hash + (this.isHtml == null ? 0 : this.isHtml.hashCode())) * 31;
        hash = (hash + (this.start == null ? 0 : this.start.hashCode())) * 31;
        hash = hash + (this.end == null ? 0 : this.end.hashCode());
        return hash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VacationAutoreplyUpdateArgs)) return false;
        VacationAutoreplyUpdateArgs x = (VacationAutoreplyUpdateArgs) other;
        if (this.enabled != x.enabled) return false;
        // Intrinsics.areEqual treats two nulls as equal, so a missing isHtml, start or end on both
        // sides still matches.
        if (!Intrinsics.areEqual(this.message, x.message)) return false;
        if (!Intrinsics.areEqual(this.isHtml, x.isHtml)) return false;
        if (!Intrinsics.areEqual(this.start, x.start)) return false;
        if (!Intrinsics.areEqual(this.end, x.end)) return false;
        return true;
    }
}
