/*
 * Converts ConfigUpdate to and from a JSON object whose single key is "valueMap". fromJson skips
 * unknown keys and throws when that key is missing or null. toJson always writes exactly that one
 * key.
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

public final class ConfigUpdateJsonAdapter extends JsonAdapter<ConfigUpdate> {
	/**
	 * The key here is "valueMap", whereas ConfigJsonAdapter uses "values". JSON written for Config
	 * has its key skipped here and then fails with missingProperty.
	 */
	public final JsonReader.Options options = JsonReader.Options.of("valueMap");

	public final JsonAdapter<Map<String, String>> nullableMapOfStringStringAdapter;

    public ConfigUpdateJsonAdapter(final Moshi moshi) {
        nullableMapOfStringStringAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), EmptySet.INSTANCE, "valueMap");
    }

	@Override
	public ConfigUpdate fromJson(final JsonReader reader) throws IOException {
		reader.beginObject();

		Map<String, String> valueMap = null;

		while (reader.hasNext()) {
			switch (reader.selectName(options)) {
				case -1:
					reader.skipName();
					reader.skipValue();
					break;
				case 0:
					valueMap = nullableMapOfStringStringAdapter.fromJson(reader);
					if (valueMap == null) {
						throw Util.unexpectedNull("valueMap", "valueMap", reader);
					}
					break;
			}
		}

		reader.endObject();

		if (valueMap == null) {
			// Reaching this point with null means the key never appeared, since an explicit null
			// value already threw unexpectedNull inside the loop.
			throw Util.missingProperty("valueMap", "valueMap", reader);
		}

		return new ConfigUpdate(valueMap);
	}

	@Override
	public void toJson(final JsonWriter writer, final ConfigUpdate config) throws IOException {
		if (config == null) {
			throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
		}

		writer.beginObject();
		writer.name("valueMap");
		nullableMapOfStringStringAdapter.toJson(writer, config.valueMap);
		writer.endObject();
	}

	@Override
	public String toString() {
		return StringFormat.build(34, "GeneratedJsonAdapter(ConfigUpdate)");
	}
}
