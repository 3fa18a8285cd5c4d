/*
 * Reads and writes ContactsGroupsRemovedArgs as a JSON object whose only known key is names,
 * holding an array of strings. fromJson scans every member, keeps the last names array and skips
 * any other key. It fails if names never appears or is null. toJson writes the single key and
 * rejects a null argument.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import text.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.List;

public final class ContactsGroupsRemovedArgsJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<List<String>> nameListAdapter;

    public ContactsGroupsRemovedArgsJsonAdapter(Moshi moshi) {
        JsonReader.Options options = JsonReader.Options.of("names");
        this.options = options;
        // Types.newParameterizedType describes List<String>, so Moshi supplies a collection
        // adapter with String elements; how elements are handled rests with that adapter.
        JsonAdapter<List<String>> adapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "nameList");
        this.nameListAdapter = adapter;
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        List<String> list = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                // With only one option, any index other than -1 is 0; unknown keys fall to the
                // else branch.
                if (index == 0) {
                    List<String> value = this.nameListAdapter.fromJson(jsonReader);
                    if (value != null) {
                        list = value;
                    } else {
                        throw Util.unexpectedNull("nameList", "names", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // A null list here can only mean that names was absent, since an explicit null has already
        // thrown above.
        if (list != null) {
            return new ContactsGroupsRemovedArgs(list);
        }
        throw Util.missingProperty("nameList", "names", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        ContactsGroupsRemovedArgs args = (ContactsGroupsRemovedArgs) value;
        if (args != null) {
            jsonWriter.beginObject();
            jsonWriter.name("names");
            this.nameListAdapter.toJson(jsonWriter, args.nameList);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.build(47, "GeneratedJsonAdapter(ContactsGroupsRemovedArgs)");
    }
}
