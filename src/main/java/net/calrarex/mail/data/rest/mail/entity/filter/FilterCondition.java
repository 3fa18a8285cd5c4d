/*
 * Holds one filter condition as three strings read from the JSON keys "name", "match" and "arg".
 * The constructor also copies them into type, field and value, so each alias holds the same
 * reference as its primary field. Equality, hashing and toString use only name, match and arg.
 */
package net.calrarex.mail.data.rest.mail.entity.filter;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import hashing.HashCombiner;

import text.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class FilterCondition {

    public final String name;
    public final String type;

    public final String match;
    public final String field;

    public final String arg;
    public final String value;

    public FilterCondition(@Json(name = "name") String name, @Json(name = "match") String match, @Json(name = "arg") String arg) {
        this.name = name;
        this.match = match;
        this.arg = arg;
        // The aliases are assigned after the primary fields, so they read the values just stored
        // rather than null.
        this.field = this.match;
        this.type = this.name;
        this.value = this.arg;
    }

    public final int hashCode() {
        // Calls name.hashCode and arg.hashCode directly, so both must be non-null. The adapter
        // ensures that for parsed conditions.
        return this.arg.hashCode() + HashCombiner.combine(this.name.hashCode() * 31, this.match, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FilterCondition(name=");
        sb.append(this.name);
        sb.append(", match=");
        sb.append(this.match);
        sb.append(", arg=");
        return ArgumentAppender.finish(sb, this.arg, ")");
    }

    public final FilterCondition copy(@Json(name = "name") String name, @Json(name = "match") String match, @Json(name = "arg") String arg) {
        return new FilterCondition(name, match, arg);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterCondition)) {
            return false;
        }
        FilterCondition filterCondition = (FilterCondition) obj;
        // Intrinsics.areEqual compares null-tolerantly, and the checks stop at the first field
        // that differs.
        if (!Intrinsics.areEqual(this.name, filterCondition.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.match, filterCondition.match)) {
            return false;
        }
        if (Intrinsics.areEqual(this.arg, filterCondition.arg)) {
            return true;
        }
        return false;
    }
}
