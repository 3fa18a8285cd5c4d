/*
 * Converts IdentityDeleteUserRequest.Arguments to and from a JSON object whose single required key
 * "emailList" holds an array of strings. The constructor requests a List<String> adapter from
 * Moshi using a parameterized type. Both fromJson and toJson delegate the array to that adapter.
 */
package net.calrarex.mail.data.mail.userrequest;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import text.StringFormat;

public final class IdentityDeleteUserRequest_ArgumentsJsonAdapter extends JsonAdapter {

    public final JsonAdapter<List<String>> listAdapter;

    public final JsonReader.Options options;

    public IdentityDeleteUserRequest_ArgumentsJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("emailList");
        this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), kotlin.collections.EmptySet.INSTANCE, "emailList");
    }

    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        List<String> list = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                // Reads the array only when the key matched index 0. An explicit null array throws
                // here.
                if (index == 0 && (list = this.listAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("emailList", "emailList", jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // An empty array [] still yields a non-null list and passes, while a missing key falls
        // through to missingProperty.
        if (list != null) {
            return new IdentityDeleteUserRequest.Arguments(list);
        }
        throw Util.missingProperty("emailList", "emailList", jsonReader);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        IdentityDeleteUserRequest.Arguments arguments = (IdentityDeleteUserRequest.Arguments) obj;
        // Null input throws rather than being written as JSON null.
        if (arguments == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("emailList");
        this.listAdapter.toJson(jsonWriter, arguments.emailList);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.build(57, "GeneratedJsonAdapter(IdentityDeleteUserRequest.Arguments)");
    }
}
