/*
 * Converts FilterCondition.Time to and from a JSON object with the keys actualMatch and time. The
 * time is handled as a primitive long by an adapter fetched once from Moshi. Reading goes through
 * the Time constructor, which accepts only match kinds in comparableOperators.
 */
package net.calrarex.mail.common.model.mail.filter;

import util.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

import app.mail.filter.FilterField;

public final class FilterCondition_TimeJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<FilterField> matchAdapter;
    public final JsonAdapter<Long> timeAdapter;

    public FilterCondition_TimeJsonAdapter(Moshi moshi) {
        // selectName returns 0 for actualMatch and 1 for time.
        options = JsonReader.Options.of(new String[]{"actualMatch", "time"});
        matchAdapter = moshi.adapter(FilterField.class, EmptySet.INSTANCE, "actualMatch");
        // Long.TYPE selects the adapter for the primitive long.
        timeAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "time");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        FilterField match = null;
        Long time = null;
        while (reader.hasNext()) {
            int options = reader.selectName(this.options);
            if (options != -1) {
                if (options != 0) {
					if (options != 1) continue;

					time = timeAdapter.fromJson(reader);
					if (time == null) {
						throw Util.unexpectedNull("time", "time", reader);
					}
				}
				else {
					match = matchAdapter.fromJson(reader);
					if (match == null) {
						throw Util.unexpectedNull("actualMatch", "actualMatch", reader);
					}
				}
            } else {
                // Other keys are skipped with their values.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Both keys are required, and actualMatch is checked before time. The time is unboxed only
        // when both are present.
        if (match == null) {
            throw Util.missingProperty("actualMatch", "actualMatch", reader);
        }
        if (time != null) {
            return new FilterCondition.Time(match, time.longValue());
        }
        throw Util.missingProperty("time", "time", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        FilterCondition.Time time = (FilterCondition.Time) value;
        // Writes actualMatch, then time as a boxed Long. A null argument throws instead of
        // producing JSON null.
        if (time == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
		writer.beginObject();
		writer.name("actualMatch");
		matchAdapter.toJson(writer, time.match);
		writer.name("time");
		timeAdapter.toJson(writer, Long.valueOf(time.time));
		writer.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.build(42, "GeneratedJsonAdapter(FilterCondition.Time)");
    }
}
