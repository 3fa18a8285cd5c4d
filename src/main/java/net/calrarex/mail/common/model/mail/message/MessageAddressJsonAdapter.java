/*
 * Converts MessageAddress to and from a JSON object with optional "email" and "name" keys.
 * fromJson matches each key against the prepared options, whose indices 0 and 1 map to the two
 * fields. toJson writes both keys through the same shared string adapter.
 */
package net.calrarex.mail.common.model.mail.message;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.Objects;

public final class MessageAddressJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public MessageAddressJsonAdapter(Moshi moshi) {
        // The order of the options fixes the indices that selectName returns: 0 for "email" and 1
        // for "name".
        JsonReader.Options jsonReaderOptions = JsonReader.Options.of("email", "name");
        this.options = jsonReaderOptions;
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "email");
        this.stringAdapter = adapter;
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        jsonReader.beginObject();
        String str = null;
        String str2 = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // -1 means the key is not one of the options, so both the name and its value are
            // skipped and unknown fields do not break parsing.
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                // A repeated key overwrites the earlier value, so the last occurrence wins; a key
                // that never appears leaves its field null.
                str = this.stringAdapter.fromJson(jsonReader);
            } else if (selectName == 1) {
                str2 = this.stringAdapter.fromJson(jsonReader);
            }
        }
        jsonReader.endObject();
        return new MessageAddress(str, str2);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        MessageAddress messageAddress = (MessageAddress) value;
        // A null message is rejected here rather than written as JSON null; callers must wrap the
        // adapter with nullSafe to allow it.
        Objects.requireNonNull(messageAddress, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("email");
        this.stringAdapter.toJson(jsonWriter, messageAddress.email);
        jsonWriter.name("name");
        this.stringAdapter.toJson(jsonWriter, messageAddress.name);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(MessageAddress)";
    }
}
