/*
 * Converts FilterCondition.Subject to and from a JSON object with the keys actualMatch and
 * subject. It uses a FilterField adapter and a String adapter fetched once from Moshi at
 * construction. Parsing ends in the Subject constructor, so its textOperators check applies to
 * data read from JSON as well.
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

public final class FilterCondition_SubjectJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<FilterField> matchAdapter;
    public final JsonAdapter<String> subjectAdapter;

    public FilterCondition_SubjectJsonAdapter(Moshi moshi) {
        // selectName gives 0 for actualMatch and 1 for subject, in the order of this array.
        options = JsonReader.Options.of(new String[]{"actualMatch", "subject"});
        matchAdapter = moshi.adapter(FilterField.class, EmptySet.INSTANCE, "actualMatch");
        subjectAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "subject");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        FilterField match = null;
        String subject = null;
        while (reader.hasNext()) {
            int options = reader.selectName(this.options);
            if (options != -1) {
                if (options != 0) {
					if (options != 1) continue;

					subject = subjectAdapter.fromJson(reader);
					if (subject == null) {
						throw Util.unexpectedNull("subject", "subject", reader);
					}
				}
				else {
					match = matchAdapter.fromJson(reader);
					if (match == null) {
						throw Util.unexpectedNull("actualMatch", "actualMatch", reader);
					}
				}
            } else {
                // An unrecognised name is skipped together with its value, so the rest of the
                // object can still be parsed.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Both properties are required, and the check runs after endObject. When both are absent,
        // the error reports actualMatch.
        if (match == null) {
            throw Util.missingProperty("actualMatch", "actualMatch", reader);
        }
        if (subject != null) {
            return new FilterCondition.Subject(match, subject);
        }
        throw Util.missingProperty("subject", "subject", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        FilterCondition.Subject subject = (FilterCondition.Subject) value;
        // Always writes both keys, actualMatch then subject. A null Subject throws; wrapping with
        // nullSafe() is needed to write JSON null.
        if (subject == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
		writer.beginObject();
		writer.name("actualMatch");
		matchAdapter.toJson(writer, subject.match);
		writer.name("subject");
		subjectAdapter.toJson(writer, subject.subject);
		writer.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.build(45, "GeneratedJsonAdapter(FilterCondition.Subject)");
    }
}
