/*
 * Maps IdentityAddUserRequest.Arguments to and from a JSON object with two required strings,
 * "name" and "email". The options table fixes index 0 as "name" and index 1 as "email". The
 * fieldName "name" is only a label passed to Moshi; the same String adapter serves both keys.
 * fromJson collects the two values in any key order. It builds the Arguments only once the object
 * is closed and both values are present.
 */
package net.calrarex.mail.data.mail.userrequest;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import text.StringFormat;

public final class IdentityAddUserRequest_ArgumentsJsonAdapter extends JsonAdapter {

    public final JsonAdapter<String> stringAdapter;

    public final JsonReader.Options options;

    public IdentityAddUserRequest_ArgumentsJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("name", "email");
        this.stringAdapter = moshi.adapter(String.class, kotlin.collections.EmptySet.INSTANCE, "name");
    }

    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String str = null;
        String str2 = null;
        // Example: {"email":"x","extra":1,"name":"y"} skips "extra" and yields Arguments(name="y",
        // email="x"). A repeated key keeps its last value.
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                JsonAdapter<String> jsonAdapter = this.stringAdapter;
                if (index != 0) {
                    if (index != 1) {
                        continue;
                    }
                    str2 = jsonAdapter.fromJson(jsonReader);
                    // An explicit null for either key throws at once, naming that key.
                    if (str2 == null) {
                        throw Util.unexpectedNull("email", "email", jsonReader);
                    }
                    continue;
                }
                str = jsonAdapter.fromJson(jsonReader);
                if (str == null) {
                    throw Util.unexpectedNull("name", "name", jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // "name" is checked before "email", so an object missing both reports "name".
        if (str == null) {
            throw Util.missingProperty("name", "name", jsonReader);
        } else if (str2 != null) {
            return new IdentityAddUserRequest.Arguments(str, str2);
        } else {
            throw Util.missingProperty("email", "email", jsonReader);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        IdentityAddUserRequest.Arguments arguments = (IdentityAddUserRequest.Arguments) obj;
        // A null value is rejected instead of being written as JSON null.
        if (arguments == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        // name is written first, then email, the same order as the options table, although readers
        // accept either order.
        jsonWriter.name("name");
        JsonAdapter<String> jsonAdapter = this.stringAdapter;
        jsonAdapter.toJson(jsonWriter, arguments.name);
        jsonWriter.name("email");
        jsonAdapter.toJson(jsonWriter, arguments.email);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.build(54, "GeneratedJsonAdapter(IdentityAddUserRequest.Arguments)");
    }
}
