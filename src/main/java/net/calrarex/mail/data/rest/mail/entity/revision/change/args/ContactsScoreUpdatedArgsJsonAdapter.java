/*
 * Reads and writes ContactsScoreUpdatedArgs as a JSON object whose single required key, updates,
 * holds an array of score entries. The constructor obtains a List adapter for the Update element
 * type, so each array element passes through Moshi's adapter for Update. fromJson keeps the last
 * updates array, skips other members and fails on a null or absent array. toJson writes the one
 * key and rejects a null argument.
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

public final class ContactsScoreUpdatedArgsJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<List<ContactsScoreUpdatedArgs.Update>> updateListAdapter;

    public ContactsScoreUpdatedArgsJsonAdapter(Moshi moshi) {
        JsonReader.Options options = JsonReader.Options.of("updates");
        this.options = options;
        // Types.newParameterizedType describes List<Update>, so Moshi builds a collection adapter
        // whose elements use Update's adapter.
        JsonAdapter<List<ContactsScoreUpdatedArgs.Update>> adapter = moshi.adapter(Types.newParameterizedType(List.class, ContactsScoreUpdatedArgs.Update.class), EmptySet.INSTANCE, "updateList");
        this.updateListAdapter = adapter;
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        List<ContactsScoreUpdatedArgs.Update> list = null;
        while (jsonReader.hasNext()) {
            // Only updates maps to 0; unknown names give -1 and are skipped together with their
            // values.
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    // Errors inside an element, such as a missing email, come out of this call and
                    // abort the whole read.
                    List<ContactsScoreUpdatedArgs.Update> value = this.updateListAdapter.fromJson(jsonReader);
                    if (value != null) {
                        list = value;
                    } else {
                        throw Util.unexpectedNull("updateList", "updates", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // The local list is null only if updates never appeared, since a JSON null has already
        // thrown above.
        if (list != null) {
            return new ContactsScoreUpdatedArgs(list);
        }
        throw Util.missingProperty("updateList", "updates", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        ContactsScoreUpdatedArgs args = (ContactsScoreUpdatedArgs) value;
        if (args != null) {
            jsonWriter.beginObject();
            jsonWriter.name("updates");
            this.updateListAdapter.toJson(jsonWriter, args.updateList);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.build(46, "GeneratedJsonAdapter(ContactsScoreUpdatedArgs)");
    }
}
