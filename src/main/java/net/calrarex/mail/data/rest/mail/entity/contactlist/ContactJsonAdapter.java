/*
 * Converts the JSON object for one contact to and from a Contact, using Moshi adapters that the
 * constructor looks up once and that both directions share. Reading takes the object's keys in any
 * order. Each key is matched by its position in the options table and its value is stored in a
 * local, and the Contact is built only after the closing brace. Only emails is mandatory: a JSON
 * null for it, or its absence, fails the read, while every other field just stays null. Writing
 * always emits all eleven keys in one fixed order, whatever was present when read.
 */
package net.calrarex.mail.data.rest.mail.entity.contactlist;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;

import text.StringFormat;

public final class ContactJsonAdapter extends JsonAdapter<Contact> {
    /**
     * These adapters are created once per Moshi instance in the constructor and then reused for
     * every read and write.
     */
    public final JsonAdapter<Float> floatAdapter;
    public final JsonAdapter<Integer> integerAdapter;
    public final JsonAdapter<List<String>> phoneListAdapter;
    public final JsonAdapter<String> stringAdapter;
    /**
     * The position of each name here is its case label in fromJson, from first_name at 0 to emails
     * at 10. Reordering or inserting a name shifts every case after it, so the switch has to
     * change with it.
     */
    public final JsonReader.Options options = JsonReader.Options.of("first_name", "last_name", "initials", "birthday", "company", "notes", "color", "activity_score", "phones", "groups", "emails");
    public final JsonAdapter<List<String>> emailListAdapter;

    public ContactJsonAdapter(Moshi moshi) {
        // The empty set requests every adapter without qualifier annotations. The string given
        // with each lookup only labels the field and does not change which adapter is returned.
        Set set = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, set, "firstName");
        this.integerAdapter = moshi.adapter(Integer.class, set, "color");
        this.floatAdapter = moshi.adapter(Float.class, set, "activityScore");
        // Phones and emails get separate lookups of the same List<String> type, and the groups key
        // is read and written through the phones adapter.
        this.phoneListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), set, "phoneList");
        this.emailListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), set, "emailList");
    }

    @Override
    public final Contact fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String firstName = null;
        String lastName = null;
        String initials = null;
        String birthday = null;
        String company = null;
        String notes = null;
        Integer color = null;
        Float activityScore = null;
        List<String> phoneList = null;
        List<String> groupList = null;
        List<String> emailList = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // For a key that is not in the table, both the name and its whole value, nested or
                // not, are consumed, so the loop resumes cleanly at the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // Each nullable field keeps whatever its adapter returns, so a JSON null
                    // leaves the local null exactly as an absent key does. A repeated key
                    // overwrites the earlier value.
                    firstName = this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    lastName = this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    initials = this.stringAdapter.fromJson(reader);
                    break;
                case 3:
                    birthday = this.stringAdapter.fromJson(reader);
                    break;
                case 4:
                    company = this.stringAdapter.fromJson(reader);
                    break;
                case 5:
                    notes = this.stringAdapter.fromJson(reader);
                    break;
                case 6:
                    // color and activity_score use boxed Integer and Float adapters, so they may
                    // also end up null.
                    color = this.integerAdapter.fromJson(reader);
                    break;
                case 7:
                    activityScore = this.floatAdapter.fromJson(reader);
                    break;
                case 8:
                    phoneList = this.phoneListAdapter.fromJson(reader);
                    break;
                case 9:
                    groupList = this.phoneListAdapter.fromJson(reader);
                    break;
                case 10:
                    emailList = this.emailListAdapter.fromJson(reader);
                    // A present but null emails value is rejected at once, before the rest of the
                    // object is read.
                    if (emailList == null) {
                        throw Util.unexpectedNull("emailList", "emails", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // If emailList is still null here, the key never appeared. For example, {"first_name":"A"}
        // ends in the missingProperty error below.
        if (emailList != null) {
            return new Contact(firstName, lastName, initials, birthday, company, notes, color, activityScore, phoneList, groupList, emailList);
        }
        throw Util.missingProperty("emailList", "emails", reader);
    }

    @Override
    public final String toString() {
        // The first argument, 29, equals the length of the literal text.
        return StringFormat.buildString(29, "GeneratedJsonAdapter(Contact)");
    }

    @Override
    public final void toJson(JsonWriter writer, Contact contact) throws IOException {
        // A null contact cannot be written directly; callers that need null output wrap this
        // adapter with nullSafe(), as the message says.
        if (contact == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        // Every key is written even when its value is null. Whether a null field then appears as
        // an explicit JSON null depends on the writer's serializeNulls setting.
        writer.name("first_name");
        this.stringAdapter.toJson(writer, contact.firstName);
        writer.name("last_name");
        this.stringAdapter.toJson(writer, contact.lastName);
        writer.name("initials");
        this.stringAdapter.toJson(writer, contact.initials);
        writer.name("birthday");
        this.stringAdapter.toJson(writer, contact.birthday);
        writer.name("company");
        this.stringAdapter.toJson(writer, contact.company);
        writer.name("notes");
        this.stringAdapter.toJson(writer, contact.notes);
        writer.name("color");
        this.integerAdapter.toJson(writer, contact.color);
        writer.name("activity_score");
        this.floatAdapter.toJson(writer, contact.activityScore);
        writer.name("phones");
        this.phoneListAdapter.toJson(writer, contact.phoneList);
        writer.name("groups");
        this.phoneListAdapter.toJson(writer, contact.groupList);
        writer.name("emails");
        this.emailListAdapter.toJson(writer, contact.emailList);
        writer.endObject();
    }
}
