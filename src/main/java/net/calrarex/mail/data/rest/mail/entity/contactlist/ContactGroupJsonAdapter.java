/*
 * Converts ContactGroup to and from a JSON object with the keys name and count. fromJson reads
 * keys in any order and skips unknown ones. It keeps the values in locals and builds the group
 * only after the object closes. Both keys are required and neither may be null, with a null value
 * and a missing key reported by different errors.
 */
package net.calrarex.mail.data.rest.mail.entity.contactlist;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class ContactGroupJsonAdapter extends JsonAdapter<ContactGroup> {
    public final JsonReader.Options options;
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<String> stringAdapter;

    public ContactGroupJsonAdapter(Moshi moshi) {
        // selectName returns the position in this list, so 0 means name and 1 means count.
        this.options = JsonReader.Options.of("name", "count");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "name");
        this.longAdapter = moshi.adapter(Long.TYPE, emptySet, "count");
    }

    @Override
    public ContactGroup fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String name = null;
        Long count = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                name = this.stringAdapter.fromJson(jsonReader);
                // A JSON null for name throws as soon as it is read, without waiting for the rest
                // of the object.
                if (name == null) {
                    throw Util.unexpectedNull("name", "name", jsonReader);
                }
            } else if (selectName == 1 && (count = this.longAdapter.fromJson(jsonReader)) == null) {
                throw Util.unexpectedNull("count", "count", jsonReader);
            }
        }
        jsonReader.endObject();
        // Name is checked first, so if both keys are missing the error names only name.
        if (name == null) {
            throw Util.missingProperty("name", "name", jsonReader);
        } else if (count != null) {
            return new ContactGroup(name, count.longValue());
        } else {
            throw Util.missingProperty("count", "count", jsonReader);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, ContactGroup contactGroup) throws IOException {
        if (contactGroup == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("name");
        this.stringAdapter.toJson(jsonWriter, contactGroup.name);
        jsonWriter.name("count");
        this.longAdapter.toJson(jsonWriter, Long.valueOf(contactGroup.count));
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        // The number 34 equals the character count of the label passed with it.
        return StringFormat.describe(34, "GeneratedJsonAdapter(ContactGroup)");
    }
}
