/*
 * Converts between a JSON object with one "name" key and ContactsGroupAddedArgs for Moshi.
 * fromJson skips unknown keys and requires "name" to be present and non-null, throwing a
 * JsonDataException from Moshi's Util otherwise. toJson writes the single key back.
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

public final class ContactsGroupAddedArgsJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public ContactsGroupAddedArgsJsonAdapter(Moshi moshi) {
        // The single option gets index 0, and selectName returns that index when the key matches.
        this.options = JsonReader.Options.of("name");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        jsonReader.beginObject();
        String name = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            // For an unknown key, both its name and its value are skipped, so extra keys do not
            // fail the read.
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index == 0 && (name = this.stringAdapter.fromJson(jsonReader)) == null) {
                throw Util.unexpectedNull("name", "name", jsonReader);
            }
        }
        jsonReader.endObject();
        // This runs after the object is closed. If "name" never appeared, missingProperty is
        // thrown.
        if (name != null) {
            return new ContactsGroupAddedArgs(name);
        }
        throw Util.missingProperty("name", "name", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        ContactsGroupAddedArgs contactsGroupAddedArgs = (ContactsGroupAddedArgs) obj;
        if (contactsGroupAddedArgs != null) {
            jsonWriter.beginObject();
            // The object is written with its one key.
            jsonWriter.name("name");
            this.stringAdapter.toJson(jsonWriter, contactsGroupAddedArgs.name);
            jsonWriter.endObject();
            return;
        }
        // A null value is rejected with a hint to wrap the adapter in nullSafe().
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // This produces the adapter's label for debugging.
        return StringFormat.build(44, "GeneratedJsonAdapter(ContactsGroupAddedArgs)");
    }
}
