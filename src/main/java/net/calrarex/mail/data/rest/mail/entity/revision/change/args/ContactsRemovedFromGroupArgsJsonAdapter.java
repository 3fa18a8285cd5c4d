/*
 * Converts ContactsRemovedFromGroupArgs to and from a JSON object with a string key group and a
 * string-array key emails. The constructor builds a two-entry key table and one adapter per field
 * type. fromJson reads members in any order, keeps the last value for each key, skips unknown
 * names and requires both keys. toJson writes group and then emails, and rejects a null argument.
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

public final class ContactsRemovedFromGroupArgsJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List<String>> emailListAdapter;

    public ContactsRemovedFromGroupArgsJsonAdapter(Moshi moshi) {
        // Index 0 selects group and index 1 selects emails; reordering these names would swap the
        // branches in fromJson.
        JsonReader.Options options = JsonReader.Options.of("group", "emails");
        this.options = options;
        // Both adapters share this empty annotation set because neither field carries a qualifier.
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter<String> adapter = moshi.adapter(String.class, emptySet, "group");
        this.stringAdapter = adapter;
        JsonAdapter<List<String>> listAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), emptySet, "emailList");
        this.emailListAdapter = listAdapter;
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        List<String> list = null;
        String group = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    String value = this.stringAdapter.fromJson(jsonReader);
                    if (value != null) {
                        group = value;
                    } else {
                        throw Util.unexpectedNull("group", "group", jsonReader);
                    }
                } else if (index == 1 && (list = this.emailListAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("emailList", "emails", jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // group is checked first, so an object lacking both keys reports group; when group is
        // present but emails is missing, missingProperty names emailList.
        if (group == null) {
            throw Util.missingProperty("group", "group", jsonReader);
        } else if (list != null) {
            return new ContactsRemovedFromGroupArgs(group, list);
        } else {
            throw Util.missingProperty("emailList", "emails", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        ContactsRemovedFromGroupArgs args = (ContactsRemovedFromGroupArgs) value;
        if (args != null) {
            jsonWriter.beginObject();
            jsonWriter.name("group");
            // Writing order is fixed, with group first and emails second, whatever order the input
            // had.
            this.stringAdapter.toJson(jsonWriter, args.group);
            jsonWriter.name("emails");
            this.emailListAdapter.toJson(jsonWriter, args.emailList);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.build(50, "GeneratedJsonAdapter(ContactsRemovedFromGroupArgs)");
    }
}
