/*
 * Converts Config to and from a JSON object with a single key, "values", that holds a
 * string-to-string map. fromJson skips every other key and throws when "values" is absent or null.
 * toJson writes the map back under the same key.
 */
package net.calrarex.mail.common.model.mail.config;

import strings.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.Map;

public final class ConfigJsonAdapter extends JsonAdapter<Config> {
	public final JsonReader.Options options = JsonReader.Options.of("values");

	public final JsonAdapter<Map<String, String>> nullableMapOfStringStringAdapter;

    public ConfigJsonAdapter(final Moshi moshi) {
        // The JSON key "values" differs from the field name valueMap, so the error helpers below
        // receive both names: the field name first, then the JSON key.
        nullableMapOfStringStringAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), EmptySet.INSTANCE, "valueMap");
    }

	@Override
	public Config fromJson(final JsonReader reader) throws IOException {
		reader.beginObject();

		Map<String, String> valueMap = null;

		while (reader.hasNext()) {
			switch (reader.selectName(options)) {
				case -1:
					reader.skipName();
					reader.skipValue();
					// break only leaves the switch, and the while loop then moves to the next
					// name. With a single option, selectName yields only -1 or 0 here.
					break;
				case 0:
					valueMap = nullableMapOfStringStringAdapter.fromJson(reader);
					if (valueMap == null) {
						throw Util.unexpectedNull("valueMap", "values", reader);
					}
					break;
			}
		}

		reader.endObject();

		if (valueMap == null) {
			throw Util.missingProperty("valueMap", "values", reader);
		}

		return new Config(valueMap);
	}

	@Override
	public void toJson(final JsonWriter writer, final Config config) throws IOException {
		if (config == null) {
			throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
		}

		writer.beginObject();
		writer.name("values");
		nullableMapOfStringStringAdapter.toJson(writer, config.valueMap);
		writer.endObject();
	}

	@Override
	public String toString() {
		return StringFormat.build(28, "GeneratedJsonAdapter(Config)");
	}
}
