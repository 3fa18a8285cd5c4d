/*
 * Converts filter action objects between JSON and FilterAction. The name is a required string, and
 * the optional args object is handed to the nested FilterActionArgs adapter. Since name has no
 * default, fromJson checks it and then calls the public constructor directly.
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

public final class FilterActionJsonAdapter extends JsonAdapter<FilterAction> {
	public final JsonReader.Options options;
	public final JsonAdapter<FilterActionArgs> actionArgsAdapter;
	public final JsonAdapter<String> stringAdapter;
	
	
	public FilterActionJsonAdapter(Moshi moshi) {
		options = JsonReader.Options.of("name", "args");
		
		EmptySet set = EmptySet.INSTANCE;
		stringAdapter = moshi.adapter(String.class, set, "name");
		actionArgsAdapter = moshi.adapter(FilterActionArgs.class, set, "args");
	}
	
	
	@Override
	public FilterAction fromJson(JsonReader reader) throws java.io.IOException {
		String actionName = null;
		FilterActionArgs actionArgs = null;
		
		reader.beginObject();
		while (reader.hasNext()) {
			int selectName = reader.selectName(options);
			if (selectName == 0) {
				actionName = this.stringAdapter.fromJson(reader);
				// An explicit JSON null for name fails at once, with the reader's path in the
				// message.
				if (actionName == null) {
					throw Util.unexpectedNull("name", "name", reader);
				}
			} else if (selectName == 1) {
				actionArgs = this.actionArgsAdapter.fromJson(reader);
			} else if (selectName == -1) {
				reader.skipName();
				reader.skipValue();
			}
		}
		reader.endObject();
		// A name key that never appeared fails only after the whole object has been consumed.
		if (actionName == null) {
			throw Util.missingProperty("name", "name", reader);
		}
		return new FilterAction(actionName, actionArgs);
	}
	
	
	@Override
	public void toJson(JsonWriter jsonWriter, FilterAction value) throws IOException {
		// Null is rejected here; wrap the adapter with nullSafe() to write JSON null.
		if (value == null) {
			throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
		}

		jsonWriter.beginObject();
		jsonWriter.name("name");
		stringAdapter.toJson(jsonWriter, value.actionName);
		jsonWriter.name("args");
		actionArgsAdapter.toJson(jsonWriter, value.actionArgs);
		jsonWriter.endObject();
	}
	
	
	@Override
	public String toString() {
		return StringFormat.build(34, "GeneratedJsonAdapter(FilterAction)");
	}
}
