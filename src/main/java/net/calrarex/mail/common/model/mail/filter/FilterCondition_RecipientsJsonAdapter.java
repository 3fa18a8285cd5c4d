/*
 * Converts FilterCondition.Recipients to and from a JSON object with two keys, actualMatch and to.
 * Each value goes through an adapter fetched once from the Moshi instance at construction. Reading
 * rebuilds through the Recipients constructor, so that constructor's match check also applies to
 * parsed input.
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

public final class FilterCondition_RecipientsJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<FilterField> matchAdapter;
    public final JsonAdapter<String> toAdapter;

    public FilterCondition_RecipientsJsonAdapter(Moshi moshi) {
        // Each name's position here is what selectName returns: 0 for actualMatch and 1 for to.
        options = JsonReader.Options.of(new String[]{"actualMatch", "to"});
        // EmptySet requests the adapter with no qualifier annotations.
        matchAdapter = moshi.adapter(FilterField.class, EmptySet.INSTANCE, "actualMatch");
        toAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "to");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        FilterField match = null;
        String to = null;
        while (reader.hasNext()) {
            int options = reader.selectName(this.options);
            if (options != -1) {
                if (options != 0) {
					if (options != 1) continue;

					to = toAdapter.fromJson(reader);
					if (to == null) {
						throw Util.unexpectedNull("to", "to", reader);
					}
				}
				else {
					match = matchAdapter.fromJson(reader);
					if (match == null) {
						throw Util.unexpectedNull("actualMatch", "actualMatch", reader);
					}
				}
            } else {
                // Unknown keys are skipped along with their values, so extra fields do not stop
                // parsing.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Both keys are required and are checked only after the object closes. If both are
        // missing, the error names actualMatch.
        if (match == null) {
            throw Util.missingProperty("actualMatch", "actualMatch", reader);
        }
        if (to != null) {
            return new FilterCondition.Recipients(match, to);
        }
        throw Util.missingProperty("to", "to", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        FilterCondition.Recipients recipients = (FilterCondition.Recipients) value;
        // Writes actualMatch and then to, always both. A null argument throws instead of writing
        // JSON null.
        if (recipients == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
		writer.beginObject();
		writer.name("actualMatch");
		matchAdapter.toJson(writer, recipients.match);
		writer.name("to");
		toAdapter.toJson(writer, recipients.recipient);
		writer.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.build(48, "GeneratedJsonAdapter(FilterCondition.Recipients)");
    }
}
