/*
 * Converts ContactsGroupRenamedArgs to and from a JSON object with the string keys name and
 * new_name. The constructor prepares the key table and one String adapter that both fields share.
 * fromJson walks the object's members, keeps the last value seen for each known key and skips
 * unknown ones, then requires both keys before it builds the object. toJson writes both keys in a
 * fixed order and refuses a null argument.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import text.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class ContactsGroupRenamedArgsJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public ContactsGroupRenamedArgsJsonAdapter(Moshi moshi) {
        // The order of the keys fixes the indexes that selectName returns: 0 for name, 1 for
        // new_name and -1 for any other key.
        JsonReader.Options options = JsonReader.Options.of("name", "new_name");
        this.options = options;
        // One String adapter with no qualifier annotations (the empty set) serves both fields.
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        this.stringAdapter = adapter;
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String name = null;
        String newName = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    String value = this.stringAdapter.fromJson(jsonReader);
                    if (value != null) {
                        name = value;
                    } else {
                        throw Util.unexpectedNull("name", "name", jsonReader);
                    }
                } else if (index == 1 && (newName = this.stringAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("newName", "new_name", jsonReader);
                }
            } else {
                // skipName comes before skipValue so the reader stays aligned on the next member.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Both properties are required, and name is checked first, so input {} fails on name
        // rather than on new_name.
        if (name == null) {
            throw Util.missingProperty("name", "name", jsonReader);
        } else if (newName != null) {
            return new ContactsGroupRenamedArgs(name, newName);
        } else {
            throw Util.missingProperty("newName", "new_name", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        ContactsGroupRenamedArgs args = (ContactsGroupRenamedArgs) value;
        if (args != null) {
            jsonWriter.beginObject();
            jsonWriter.name("name");
            this.stringAdapter.toJson(jsonWriter, args.name);
            jsonWriter.name("new_name");
            this.stringAdapter.toJson(jsonWriter, args.newName);
            jsonWriter.endObject();
            return;
        }
        // A null value is never written as JSON null; callers that need null output must wrap the
        // adapter with nullSafe().
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.build(46, "GeneratedJsonAdapter(ContactsGroupRenamedArgs)");
    }
}
