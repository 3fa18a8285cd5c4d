/*
 * Wraps an optional CountryCodes under the JSON name country. Unlike CountryCodes, it tolerates a
 * null value: hashCode maps it to 0 and equals compares it null-safely.
 */
package net.calrarex.mail.data.rest.location.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class LocationCountryByIpEntity {
    /**
     * Null when the JSON member was absent or null, because the adapter accepts both.
     */
    public final CountryCodes country;

    public LocationCountryByIpEntity(@Json(name = "country") final CountryCodes country) {
        this.country = country;
    }

    public final LocationCountryByIpEntity copy(@Json(name = "country") final CountryCodes country) {
        return new LocationCountryByIpEntity(country);
    }

    @Override
    public final String toString() {
        return "LocationCountryByIpEntity(country=" + this.country + ')';
    }

    @Override
    public final int hashCode() {
        final CountryCodes country = this.country;
        // A null country hashes to 0, so every entity without a country shares one hash.
        return country == null ? 0 : country.hashCode();
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LocationCountryByIpEntity)) {
            return false;
        } else {
            final LocationCountryByIpEntity o = (LocationCountryByIpEntity)other;
            return Intrinsics.areEqual(this.country, o.country);
        }
    }
}
