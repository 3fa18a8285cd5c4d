/*
 * Reads and writes InWarningArgs as a JSON object with a single "text" string, converted by
 * Moshi's String adapter. Decoding skips unknown keys but fails when "text" is null or absent.
 * Encoding writes only "text".
 */
package net.calrarex.mail.data.websocket.broker.message.args.control;

import static com.squareup.moshi.internal.Util.missingProperty;
import static com.squareup.moshi.internal.Util.unexpectedNull;
import static kotlin.collections.SetsKt.emptySet;

import strings.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class InWarningArgsJsonAdapter extends JsonAdapter<InWarningArgs> {

    public final JsonReader.Options options = JsonReader.Options.of(
            "text");

    public final JsonAdapter<String> textAdapter;

    public InWarningArgsJsonAdapter(Moshi moshi) {
        textAdapter = moshi.adapter(String.class, emptySet(), "text");
    }

    @Override public InWarningArgs fromJson(JsonReader reader) throws IOException {
        String textValue;

        reader.beginObject();

        // Null until "text" is read, so an absent key is caught after the loop.
        textValue = null;

        while (reader.hasNext()) {
            // Only "text" maps to index 0. When "text" is repeated, the last value is kept.
            switch (reader.selectName(options)) {
                case 0:
                    textValue = textAdapter.fromJson(reader);
                    if (textValue == null) {
                        throw unexpectedNull("text", "text", reader);
                    }
                    break;

                // Other keys and their values are consumed so the loop moves on to the next name.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();

        // Reaching this means "text" never appeared; an explicit null already threw in the loop.
        if (textValue == null) {
            throw missingProperty("text", "text", reader);
        }

        return new InWarningArgs(textValue);
    }

    @Override public void toJson(JsonWriter writer, InWarningArgs value_) throws IOException {
        // Null input is refused; use nullSafe() for nullable values.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();

        writer.name("text");
        textAdapter.toJson(writer, value_.text);

        writer.endObject();
    }

    @Override public String toString() {
        return StringFormat.build(35, "GeneratedJsonAdapter(InWarningArgs)");
    }
}
