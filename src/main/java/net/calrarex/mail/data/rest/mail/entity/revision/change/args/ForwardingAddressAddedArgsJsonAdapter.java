/*
 * Reads and writes ForwardingAddressAddedArgs as a JSON object with a single email key, and hands
 * the value to Moshi's String adapter. fromJson scans every key, skips the ones it does not know
 * and rejects an explicit null. After the closing brace it fails if email never appeared. toJson
 * writes the one key.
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

public final class ForwardingAddressAddedArgsJsonAdapter extends JsonAdapter<ForwardingAddressAddedArgs> {

    /**
     * Index 0 of this table is the only branch fromJson handles, so every other key falls into the
     * skip path.
     */
    public final JsonReader.Options options = JsonReader.Options.of("email");

    public final JsonAdapter<String> stringAdapter;

    public ForwardingAddressAddedArgsJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "email");
    }

    @Override
    public ForwardingAddressAddedArgs fromJson(JsonReader jsonReader) throws java.io.IOException {
        jsonReader.beginObject();
        String email = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(options);
            if (selectName == -1) {
                // unknown property: skip it
                jsonReader.skipName();
                jsonReader.skipValue();
            } else {
                if (selectName == 0) {
                    email = stringAdapter.fromJson(jsonReader);
                    // An explicit "email": null fails here, which is a separate error from the key
                    // being absent.
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", jsonReader);
                    }
                }
            }
        }
        jsonReader.endObject();
        // This is reached for {} or for an object that holds only unknown keys.
        if (email == null) {
            throw Util.missingProperty("email", "email", jsonReader);
        }
        return new ForwardingAddressAddedArgs(email);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, ForwardingAddressAddedArgs args) throws IOException {
        // A null value throws here, and wrapping the adapter with nullSafe() lets null be written.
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
        return StringFormat.build(48, "GeneratedJsonAdapter(ForwardingAddressAddedArgs)");
    }

}
