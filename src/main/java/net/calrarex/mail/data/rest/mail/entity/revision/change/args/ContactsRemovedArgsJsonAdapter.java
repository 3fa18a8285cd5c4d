/*
 * Maps ContactsRemovedArgs to a JSON object with one required key, emails, holding a string array.
 * fromJson loops over all members, stores the last emails value and skips unknown names. It throws
 * when emails is null or absent. toJson emits that key alone and throws on a null argument.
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

public final class ContactsRemovedArgsJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<List<String>> emailListAdapter;

    public ContactsRemovedArgsJsonAdapter(Moshi moshi) {
        JsonReader.Options options = JsonReader.Options.of("emails");
        this.options = options;
        // The parameterized List<String> type lets Moshi choose its collection adapter with String
        // elements; EmptySet means no qualifier annotations.
        JsonAdapter<List<String>> adapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "emailList");
        this.emailListAdapter = adapter;
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        List<String> list = null;
        while (jsonReader.hasNext()) {
            // selectName returns 0 for emails and -1 for any other name.
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    List<String> value = this.emailListAdapter.fromJson(jsonReader);
                    if (value != null) {
                        list = value;
                    } else {
                        throw Util.unexpectedNull("emailList", "emails", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        if (list != null) {
            return new ContactsRemovedArgs(list);
        }
        // Reached only when no emails member was read; for input {"other": 1} the unknown member
        // is skipped and this exception follows.
        throw Util.missingProperty("emailList", "emails", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        ContactsRemovedArgs args = (ContactsRemovedArgs) value;
        if (args != null) {
            jsonWriter.beginObject();
            jsonWriter.name("emails");
            this.emailListAdapter.toJson(jsonWriter, args.emailList);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.build(41, "GeneratedJsonAdapter(ContactsRemovedArgs)");
    }
}
