/*
 * Converts between a JSON object and ContactAddedArgs for Moshi. The constructor resolves delegate
 * adapters for strings, the Integer color and the string lists once. fromJson then walks the
 * object's keys, matching them against the options table by index, skipping unknown keys and
 * collecting values in locals before calling the constructor. Only "emails" is required: a null or
 * absent value raises a JsonDataException from Moshi's Util. toJson writes all ten keys back in a
 * fixed order.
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

public final class ContactAddedArgsJsonAdapter extends JsonAdapter {

    /**
     * The order of the names here fixes the indexes that selectName returns, so it must stay in
     * step with the case numbers in fromJson.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> integerAdapter;
    public final JsonAdapter<String> stringAdapter;
    /**
     * This adapter is also used for "groups", because both keys hold a list of strings.
     */
    public final JsonAdapter<List<String>> phoneListAdapter;
    /**
     * This is a separate List<String> adapter for the required "emails" key. It is resolved for
     * the same type as phoneListAdapter, but under the property name "emailList".
     */
    public final JsonAdapter<List<String>> emailListAdapter;

    /**
     * EmptySet means no JSON qualifier annotations apply. The last argument is the property name
     * Moshi gives the delegate, which is the name that error messages report.
     */
    public ContactAddedArgsJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.options = JsonReader.Options.of("first_name", "last_name", "initials", "birthday", "company", "notes", "color", "phones", "groups", "emails");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "firstName");
        this.integerAdapter = moshi.adapter(Integer.class, emptySet, "color");
        Type phoneListType = Types.newParameterizedType(List.class, String.class);
        this.phoneListAdapter = moshi.adapter(phoneListType, emptySet, "phoneList");
        Type emailListType = Types.newParameterizedType(List.class, String.class);
        this.emailListAdapter = moshi.adapter(emailListType, emptySet, "emailList");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        // Each local starts as null, so a key missing from the input leaves its field null. For
        // "emails", the null is caught after the loop.
        jsonReader.beginObject();
        String firstName = null;
        String lastName = null;
        String initials = null;
        String birthday = null;
        String company = null;
        String notes = null;
        Integer color = null;
        List<String> phoneList = null;
        List<String> groupList = null;
        List<String> emailList = null;

        while (jsonReader.hasNext()) {
            // selectName returns the index of the matching options entry, or -1 without consuming
            // the name.
            int index = jsonReader.selectName(this.options);
            List<String> stringList;
            JsonAdapter<List<String>> stringListAdapter = this.phoneListAdapter;
            switch (index) {
                // For an unknown key, both the name and its whole value, including any nested
                // object or array, are skipped. Extra keys are ignored instead of failing.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                // If a key appears twice, the later value overwrites the earlier one, because each
                // case simply reassigns its local.
                case 0:
                    firstName = this.stringAdapter.fromJson(jsonReader);
                    break;
                case 1:
                    lastName = this.stringAdapter.fromJson(jsonReader);
                    break;
                case 2:
                    initials = this.stringAdapter.fromJson(jsonReader);
                    break;
                case 3:
                    birthday = this.stringAdapter.fromJson(jsonReader);
                    break;
                case 4:
                    company = this.stringAdapter.fromJson(jsonReader);
                    break;
                case 5:
                    notes = this.stringAdapter.fromJson(jsonReader);
                    break;
                case 6:
                    color = this.integerAdapter.fromJson(jsonReader);
                    break;
                case 7:
                    phoneList = stringListAdapter.fromJson(jsonReader);
                    break;
                case 8:
                    groupList = stringListAdapter.fromJson(jsonReader);
                    break;
                case 9:
                    // An explicit JSON null for "emails" fails at once with unexpectedNull, while
                    // a null for any other key is kept.
                    stringList = this.emailListAdapter.fromJson(jsonReader);
                    if (stringList == null) {
                        throw Util.unexpectedNull("emailList", "emails", jsonReader);
                    }
                    emailList = stringList;
                    break;
            }
        }
        jsonReader.endObject();
        // Reaching the end of the object without any "emails" key fails with missingProperty.
        // Otherwise, all ten locals go to the constructor in parameter order.
        if (emailList != null) {
            return new ContactAddedArgs(firstName, lastName, initials, birthday, company, notes, color, phoneList, groupList, emailList);
        }
        throw Util.missingProperty("emailList", "emails", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        // The cast throws ClassCastException for a value of any other type.
        ContactAddedArgs contactAddedArgs = (ContactAddedArgs) obj;
        if (contactAddedArgs != null) {
            jsonWriter.beginObject();
            // All ten keys are written in fixed order, and null fields are handed to the delegates
            // unchanged.
            jsonWriter.name("first_name");
            this.stringAdapter.toJson(jsonWriter, contactAddedArgs.firstName);
            jsonWriter.name("last_name");
            this.stringAdapter.toJson(jsonWriter, contactAddedArgs.lastName);
            jsonWriter.name("initials");
            this.stringAdapter.toJson(jsonWriter, contactAddedArgs.initials);
            jsonWriter.name("birthday");
            this.stringAdapter.toJson(jsonWriter, contactAddedArgs.birthday);
            jsonWriter.name("company");
            this.stringAdapter.toJson(jsonWriter, contactAddedArgs.company);
            jsonWriter.name("notes");
            this.stringAdapter.toJson(jsonWriter, contactAddedArgs.notes);
            jsonWriter.name("color");
            this.integerAdapter.toJson(jsonWriter, contactAddedArgs.color);
            jsonWriter.name("phones");
            this.phoneListAdapter.toJson(jsonWriter, contactAddedArgs.phoneList);
            jsonWriter.name("groups");
            // groupList goes through the same list adapter as phoneList, as it does in fromJson.
            this.phoneListAdapter.toJson(jsonWriter, contactAddedArgs.groupList);
            jsonWriter.name("emails");
            this.emailListAdapter.toJson(jsonWriter, contactAddedArgs.emailList);
            jsonWriter.endObject();
            return;
        }
        // A null value is rejected with this message, which points callers to nullSafe().
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // This produces the adapter's label for debugging and does not depend on any instance
        // state.
        return StringFormat.build(38, "GeneratedJsonAdapter(ContactAddedArgs)");
    }
}
