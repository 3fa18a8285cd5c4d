/*
 * Converts FilterCondition.Size to and from a JSON object with the keys actualMatch and size. The
 * size goes through Moshi's adapter for the primitive long type, fetched once at construction.
 * Reading builds the Size through its constructor, so a match kind outside numericOperators is
 * rejected there.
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

public final class FilterCondition_SizeJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<FilterField> matchAdapter;
    public final JsonAdapter<Long> sizeAdapter;

    public FilterCondition_SizeJsonAdapter(Moshi moshi) {
        // Index 0 is actualMatch and index 1 is size, as returned by selectName.
        options = JsonReader.Options.of(new String[]{"actualMatch", "size"});
        matchAdapter = moshi.adapter(FilterField.class, EmptySet.INSTANCE, "actualMatch");
        // Long.TYPE asks for the adapter for the primitive long, not the boxed class.
        sizeAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "size");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        FilterField match = null;
        Long size = null;
        while (reader.hasNext()) {
            int options = reader.selectName(this.options);
            if (options != -1) {
                if (options != 0) {
					if (options != 1) continue;

					size = sizeAdapter.fromJson(reader);
					if (size == null) {
						throw Util.unexpectedNull("size", "size", reader);
					}
				}
				else {
					match = matchAdapter.fromJson(reader);
					if (match == null) {
						throw Util.unexpectedNull("actualMatch", "actualMatch", reader);
					}
				}
            } else {
                // Keys not in options are skipped with their values.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Both keys are required, and actualMatch is checked first. The boxed size is unboxed with
        // longValue only after both checks pass.
        if (match == null) {
            throw Util.missingProperty("actualMatch", "actualMatch", reader);
        }
        if (size != null) {
            return new FilterCondition.Size(match, size.longValue());
        }
        throw Util.missingProperty("size", "size", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        FilterCondition.Size size = (FilterCondition.Size) value;
        // Writes actualMatch, then size boxed back into a Long for the adapter. A null argument
        // throws rather than writing JSON null.
        if (size == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("actualMatch");
        matchAdapter.toJson(writer, size.match);
        writer.name("size");
        sizeAdapter.toJson(writer, Long.valueOf(size.size));
        writer.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.build(42, "GeneratedJsonAdapter(FilterCondition.Size)");
    }
}
