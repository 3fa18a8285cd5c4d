/*
 * Reads and writes FilterAddEntity as a JSON object whose one known key, id, is required. Unknown
 * keys are skipped. The id is unboxed into the primitive-long constructor only after both the null
 * check and the missing-key check have passed.
 */
package net.calrarex.mail.data.rest.mail.entity.filter;

import B3.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class FilterAddEntityJsonAdapter extends JsonAdapter<FilterAddEntity> {
	public final JsonReader.Options options;
	public final JsonAdapter<Long> longAdapter;
	
	
	public FilterAddEntityJsonAdapter(Moshi moshi) {
		options = JsonReader.Options.of("id");
		longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
	}
	
	
	@Override
	public FilterAddEntity fromJson(JsonReader reader) throws java.io.IOException {
		Long filterId = null;
		
		reader.beginObject();
		while (reader.hasNext()) {
			int selectName = reader.selectName(options);
			if (selectName == 0) {
				filterId = longAdapter.fromJson(reader);
				// An explicit null fails here with the reader's path. A key that never appears
				// fails only after the object ends.
				if (filterId == null) {
					throw Util.unexpectedNull("id", "id", reader);
				}
			} else if (selectName == -1) {
				reader.skipName();
				reader.skipValue();
			}
		}
		reader.endObject();
		if (filterId == null) {
			throw Util.missingProperty("id", "id", reader);
		}
		return new FilterAddEntity(filterId);
	}
	
	
	@Override
	public void toJson(JsonWriter writer, FilterAddEntity value) throws IOException {
		if (value == null) {
			throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
		}

		writer.beginObject();
		writer.name("id");
		// Boxes the primitive id for the Long adapter.
		Long filterId = value.filterId;
		longAdapter.toJson(writer, filterId);
		writer.endObject();
	}
	
	
	@Override
	public String toString() {
		return StringFormat.build(37, "GeneratedJsonAdapter(FilterAddEntity)");
	}
}
