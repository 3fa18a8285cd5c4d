/*
 * Immutable holder for three string codes of one country, read from and written to JSON by the
 * generated Moshi adapter under the names alpha2, alpha3 and numeric. Equality and hashing use all
 * three fields, so two instances match only when every code matches.
 */
package net.calrarex.mail.data.rest.location.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import hashing.HashCombiner;

import text.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class CountryCodes {
    public final String alpha2;
    public final String alpha3;
    public final String numeric;

    public CountryCodes(@Json(name = "alpha2") final String alpha2, @Json(name = "alpha3") final String alpha3, @Json(name = "numeric") final String numeric) {
        this.alpha2 = alpha2;
        this.alpha3 = alpha3;
        this.numeric = numeric;
    }

    /**
     * Builds a fresh instance from the arguments alone, so callers must pass every field,
     * including those they keep unchanged.
     */
    public final CountryCodes copy(@Json(name = "alpha2") final String alpha2, @Json(name = "alpha3") final String alpha3, @Json(name = "numeric") final String numeric) {
        return new CountryCodes(alpha2, alpha3, numeric);
    }

    @Override
    public final String toString() {
        return ArgumentAppender.append(new StringBuilder("CountryCodes(alpha2=").append(this.alpha2).append(", alpha3=").append(this.alpha3)
                .append(", numeric="), this.numeric, ")");
    }

    @Override
    public final int hashCode() {
        // The hash of alpha2 is multiplied by 31 before it is combined with alpha3, and the hash
        // of numeric is added last; alpha2 and numeric must be non-null here or a
        // NullPointerException follows, which the adapter guarantees for parsed values.
        int result = HashCombiner.combine(this.alpha2.hashCode() * 31, this.alpha3, 31);
        return this.numeric.hashCode() + result;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CountryCodes)) {
            return false;
        } else {
            final CountryCodes o = (CountryCodes)other;
            // Fields are compared in declaration order with null-safe equality, and the first
            // mismatch returns false.
            if (!Intrinsics.areEqual(this.alpha2, o.alpha2)) {
                return false;
            } else if (!Intrinsics.areEqual(this.alpha3, o.alpha3)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.numeric, o.numeric);
            }
        }
    }
}
