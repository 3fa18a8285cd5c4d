/*
 * Reads and writes LocationCountryByIpEntity as a JSON object with one optional member, country,
 * and hands its value to the CountryCodes adapter obtained from Moshi. No member is required, so
 * an empty object or one with only unknown names still yields an entity whose country is null. A
 * nested object that breaks the CountryCodes rules makes the whole read fail.
 */
package net.calrarex.mail.data.rest.location.entity;

import format.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class LocationCountryByIpEntityJsonAdapter extends JsonAdapter<LocationCountryByIpEntity> {
    public final JsonReader.Options options;
    public final JsonAdapter<CountryCodes> nullableCountryCodesAdapter;

    @Override
    public final LocationCountryByIpEntity fromJson(final JsonReader reader) throws IOException {
        CountryCodes country = null;
        reader.beginObject();

        // The body of the outer loop always ends in a return, so it runs once.
        while (true) {
            while (reader.hasNext()) {
                switch(reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    // This is the last case, so no break is needed; a repeated country key
                    // overwrites the earlier value, so {"country":{...},"country":null} yields a
                    // null country.
                    case 0:
                        country = this.nullableCountryCodesAdapter.fromJson(reader);
                }
            }

            // No required-field check follows, unlike the other adapters.
            reader.endObject();
            return new LocationCountryByIpEntity(country);
        }
    }

    @Override
    public final void toJson(final JsonWriter writer, final LocationCountryByIpEntity value) throws IOException {
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("country");
            this.nullableCountryCodesAdapter.toJson(writer, value.country);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        // The 47 equals the character count of the label string.
        return StringFormat.build(47, "GeneratedJsonAdapter(LocationCountryByIpEntity)");
    }

    public LocationCountryByIpEntityJsonAdapter(final Moshi moshi) {
        this.options = JsonReader.Options.of("country");
        // The CountryCodes adapter is looked up through moshi, so whatever adapter is registered
        // for that class parses the nested object.
        this.nullableCountryCodesAdapter = moshi.adapter(CountryCodes.class, EmptySet.INSTANCE, "country");
    }
}
