/*
 * Reads and writes InTerminatedArgs as a JSON object with one "error" key, whose value is
 * converted by an ErrorCode adapter from Moshi. Decoding ignores other keys and rejects both an
 * explicit null and a missing "error". Encoding emits only that one key.
 */
package net.calrarex.mail.data.websocket.broker.message.args.control;

import static com.squareup.moshi.internal.Util.missingProperty;
import static com.squareup.moshi.internal.Util.unexpectedNull;
import static kotlin.collections.SetsKt.emptySet;

import strings.StringFormat;

import errors.ErrorCode;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class InTerminatedArgsJsonAdapter extends JsonAdapter<InTerminatedArgs> {

    public final JsonReader.Options options = JsonReader.Options.of(
            "error");

    public final JsonAdapter<ErrorCode> errorAdapter;

    public InTerminatedArgsJsonAdapter(Moshi moshi) {
        errorAdapter = moshi.adapter(ErrorCode.class, emptySet(), "error");
    }

    @Override public InTerminatedArgs fromJson(JsonReader reader) throws IOException {
        ErrorCode errorValue;

        reader.beginObject();

        // Stays null until an "error" key is read, so the check after the loop can detect that the
        // key was absent.
        errorValue = null;

        while (reader.hasNext()) {
            // Index 0 is "error" and -1 covers every other name. If "error" appears twice, the
            // last value is kept.
            switch (reader.selectName(options)) {
                case 0:
                    errorValue = errorAdapter.fromJson(reader);
                    if (errorValue == null) {
                        throw unexpectedNull("error", "error", reader);
                    }
                    break;

                // Skipping both the name and the value leaves the reader at the next key, so extra
                // keys are tolerated.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();

        // Reached only when no "error" key appeared, because an explicit null already threw inside
        // the loop.
        if (errorValue == null) {
            throw missingProperty("error", "error", reader);
        }

        return new InTerminatedArgs(errorValue);
    }

    @Override public void toJson(JsonWriter writer, InTerminatedArgs value_) throws IOException {
        // Rejects a null message; wrap the adapter with nullSafe() to allow null.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();

        writer.name("error");
        errorAdapter.toJson(writer, value_.error);

        writer.endObject();
    }

    @Override public String toString() {
        return StringFormat.build(38, "GeneratedJsonAdapter(InTerminatedArgs)");
    }
}
