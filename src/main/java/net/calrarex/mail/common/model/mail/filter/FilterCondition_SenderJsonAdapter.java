/*
 * Converts FilterCondition.Sender to and from a JSON object with the keys actualMatch and from. It
 * reuses two adapters obtained once from the Moshi instance. Parsed input becomes a Sender through
 * its constructor, which still rejects a match kind outside textOperators.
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

public final class FilterCondition_SenderJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> fromAdapter;
    public final JsonAdapter<FilterField> matchAdapter;

    public FilterCondition_SenderJsonAdapter(Moshi moshi) {
        // selectName returns the index into this array: 0 means actualMatch and 1 means from. Any
        // other name gives -1.
        options = JsonReader.Options.of(new String[]{"actualMatch", "from"});
        matchAdapter = moshi.adapter(FilterField.class, EmptySet.INSTANCE, "actualMatch");
        fromAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "from");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        FilterField actualMatch = null;
        String from = null;
        while (reader.hasNext()) {
            int options = reader.selectName(this.options);
            if (options != -1) {
                if (options != 0) {
					if (options != 1) continue;

					from = fromAdapter.fromJson(reader);
					if (from == null) {
						throw Util.unexpectedNull("from", "from", reader);
					}
				}
				else {
					actualMatch = matchAdapter.fromJson(reader);
					if (actualMatch == null) {
						throw Util.unexpectedNull("actualMatch", "actualMatch", reader);
					}
				}
            } else {
                // Names outside the options list are dropped together with their values.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys are detected after endObject, with actualMatch checked before from. The
        // JSON name from fills the sender field.
        if (actualMatch == null) {
            throw Util.missingProperty("actualMatch", "actualMatch", reader);
        }
        if (from != null) {
            return new FilterCondition.Sender(actualMatch, from);
        }
        throw Util.missingProperty("from", "from", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        FilterCondition.Sender sender = (FilterCondition.Sender) value;
        // Output always has actualMatch followed by from, taken from the match and sender fields.
        // A null Sender throws; nullSafe() is needed to write JSON null.
        if (sender == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
		writer.beginObject();
		writer.name("actualMatch");
		matchAdapter.toJson(writer, sender.match);
		writer.name("from");
		fromAdapter.toJson(writer, sender.sender);
		writer.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.build(44, "GeneratedJsonAdapter(FilterCondition.Sender)");
    }
}
