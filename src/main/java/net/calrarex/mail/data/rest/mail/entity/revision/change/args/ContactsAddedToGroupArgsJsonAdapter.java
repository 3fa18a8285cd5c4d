/*
 * Converts between a JSON object with "group" and "emails" keys and ContactsAddedToGroupArgs for
 * Moshi. fromJson reads the keys in any order, skips unknown ones, and requires both known keys to
 * be present and non-null. Any failure raises a JsonDataException built by Moshi's Util. toJson
 * writes both keys back.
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
import java.lang.reflect.Type;
import java.util.List;

public final class ContactsAddedToGroupArgsJsonAdapter extends JsonAdapter {

    /**
     * Index 0 is "group" and index 1 is "emails", which is how fromJson's branches tell the keys
     * apart.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List<String>> emailListAdapter;

    /**
     * EmptySet means no qualifier annotations apply. The last argument names the property for
     * delegate error messages.
     */
    public ContactsAddedToGroupArgsJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.options = JsonReader.Options.of("group", "emails");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "group");
        Type emailListType = Types.newParameterizedType(List.class, String.class);
        this.emailListAdapter = moshi.adapter(emailListType, emptySet, "emailList");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        jsonReader.beginObject();
        String group = null;
        List<String> emailList = null;
        while (jsonReader.hasNext()) {
            // selectName returns the options index, or -1 for a name outside the table.
            int index = jsonReader.selectName(this.options);
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index == 0) {
                group = this.stringAdapter.fromJson(jsonReader);
                if (group == null) {
                    throw Util.unexpectedNull("group", "group", jsonReader);
                }
            } else if (index == 1 && (emailList = this.emailListAdapter.fromJson(jsonReader)) == null) {
                throw Util.unexpectedNull("emailList", "emails", jsonReader);
            }
        }
        jsonReader.endObject();
        // When both keys are absent, the missing "group" is reported, because it is checked first.
        if (group == null) {
            throw Util.missingProperty("group", "group", jsonReader);
        } else if (emailList != null) {
            return new ContactsAddedToGroupArgs(group, emailList);
        } else {
            throw Util.missingProperty("emailList", "emails", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        ContactsAddedToGroupArgs contactsAddedToGroupArgs = (ContactsAddedToGroupArgs) obj;
        if (contactsAddedToGroupArgs != null) {
            // The group is written before the emails, in fixed order.
            jsonWriter.beginObject();
            jsonWriter.name("group");
            this.stringAdapter.toJson(jsonWriter, contactsAddedToGroupArgs.group);
            jsonWriter.name("emails");
            this.emailListAdapter.toJson(jsonWriter, contactsAddedToGroupArgs.emailList);
            jsonWriter.endObject();
            return;
        }
        // A null value is rejected with a hint to use nullSafe().
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // This produces the adapter's label for debugging.
        return StringFormat.build(46, "GeneratedJsonAdapter(ContactsAddedToGroupArgs)");
    }
}
