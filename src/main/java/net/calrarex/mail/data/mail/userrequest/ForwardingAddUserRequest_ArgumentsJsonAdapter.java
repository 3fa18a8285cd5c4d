/*
 * Converts ForwardingAddUserRequest.Arguments to and from a JSON object that holds a single
 * "address" string. The constructor builds the name table and asks the given Moshi for a String
 * adapter. fromJson matches keys against that table in any order, and toJson writes the one field
 * back out through the same String adapter.
 */
package net.calrarex.mail.data.mail.userrequest;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import text.StringFormat;

public final class ForwardingAddUserRequest_ArgumentsJsonAdapter extends JsonAdapter {

    public final JsonAdapter<String> stringAdapter;

    public final JsonReader.Options options;

    public ForwardingAddUserRequest_ArgumentsJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("address");
        this.stringAdapter = moshi.adapter(String.class, kotlin.collections.EmptySet.INSTANCE, "address");
    }

    /**
     * Keys that are not in the table are skipped together with their values. If "address" appears
     * twice, the later value wins.
     */
    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String str = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                JsonAdapter<String> jsonAdapter = this.stringAdapter;
                if (index != 0) {
                    continue;
                } else {
                    str = jsonAdapter.fromJson(jsonReader);
                    // An explicit JSON null is rejected here. An absent key is caught only after
                    // the whole object has been read, so an empty object {} fails at the
                    // missingProperty check instead.
                    if (str == null) {
                        throw Util.unexpectedNull("address", "address", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        if (str == null) {
            throw Util.missingProperty("address", "address", jsonReader);
        }
        return new ForwardingAddUserRequest.Arguments(str);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        ForwardingAddUserRequest.Arguments arguments = (ForwardingAddUserRequest.Arguments) obj;
        // A null Arguments is refused rather than written as JSON null.
        if (arguments == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("address");
        this.stringAdapter.toJson(jsonWriter, arguments.address);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.build(56, "GeneratedJsonAdapter(ForwardingAddUserRequest.Arguments)");
    }
}
