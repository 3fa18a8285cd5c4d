/*
 * Reads and writes ForwardingAddressRemovedArgs as a JSON object holding one email key, and
 * delegates the string value to Moshi's String adapter. fromJson reads every key in the object,
 * discards unknown ones and fails on an explicit null. Once the object is closed, it also fails if
 * email is missing. toJson writes exactly that key.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class ForwardingAddressRemovedArgsJsonAdapter extends JsonAdapter<ForwardingAddressRemovedArgs> {

    /**
     * The single entry sits at index 0, and that is the only value fromJson acts on.
     */
    public final JsonReader.Options options = JsonReader.Options.of("email");

    public final JsonAdapter<String> stringAdapter;

    public ForwardingAddressRemovedArgsJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "email");
    }

    @Override
    public ForwardingAddressRemovedArgs fromJson(JsonReader jsonReader) throws java.io.IOException {
        jsonReader.beginObject();
        String email = null;
        while (jsonReader.hasNext()) {
            // -1 means the key is not in options, and it is skipped along with its value.
            int selectName = jsonReader.selectName(options);
            if (selectName == -1) {
                // unknown property: skip it
                jsonReader.skipName();
                jsonReader.skipValue();
            } else {
                if (selectName == 0) {
                    email = stringAdapter.fromJson(jsonReader);
                    // An explicit null fails immediately with the current path instead of being
                    // treated as missing.
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", jsonReader);
                    }
                }
            }
        }
        jsonReader.endObject();
        // Fires for {} or for an object whose keys are all unknown.
        if (email == null) {
            throw Util.missingProperty("email", "email", jsonReader);
        }
        return new ForwardingAddressRemovedArgs(email);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, ForwardingAddressRemovedArgs args) throws IOException {
        // Null is refused here, and nullSafe() is the wrapper that writes JSON null instead.
        if (args == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("email");
        stringAdapter.toJson(jsonWriter, args.email);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.build(50, "GeneratedJsonAdapter(ForwardingAddressRemovedArgs)");
    }

}
