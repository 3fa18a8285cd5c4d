/*
 * Converts between a JSON object and ContactUpdatedArgs for Moshi. Delegate adapters are resolved
 * once in the constructor. fromJson walks the keys, using the options table to map each name to an
 * index, skips unknown keys, and builds the object once the whole object has been read. Only
 * "contact_email" is required: a null or missing value raises a JsonDataException from Moshi's
 * Util, while the other ten keys may be absent or null. toJson writes all eleven keys in a fixed
 * order.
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

public final class ContactUpdatedArgsJsonAdapter extends JsonAdapter {

    /**
     * The position of each name sets the index that selectName returns, and those indexes must
     * match the case labels in fromJson.
     */
    public final JsonReader.Options options;
    /**
     * The required key has its own String adapter, resolved under the property name
     * "contactEmail". stringAdapter serves the six optional string keys.
     */
    public final JsonAdapter<String> contactEmailAdapter;
    public final JsonAdapter<Integer> integerAdapter;
    public final JsonAdapter<String> stringAdapter;
    /**
     * This single List<String> adapter serves "phones", "groups" and "emails", both in reading and
     * in writing.
     */
    public final JsonAdapter<List<String>> phoneListAdapter;

    /**
     * EmptySet means no qualifier annotations apply. The trailing name is the property that Moshi
     * reports in errors from that delegate.
     */
    public ContactUpdatedArgsJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.options = JsonReader.Options.of("contact_email", "first_name", "last_name", "initials", "birthday", "company", "notes", "color", "phones", "groups", "emails");
        this.contactEmailAdapter = moshi.adapter(String.class, emptySet, "contactEmail");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "firstName");
        this.integerAdapter = moshi.adapter(Integer.class, emptySet, "color");
        Type phoneListType = Types.newParameterizedType(List.class, String.class);
        this.phoneListAdapter = moshi.adapter(phoneListType, emptySet, "phoneList");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        // Each local starts as null, so an absent key leaves its field null. Only contactEmail is
        // checked after the loop.
        jsonReader.beginObject();
        String contactEmail = null;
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
            // selectName gives the matching options index, or -1 for a name not in the table.
            int index = jsonReader.selectName(this.options);
            JsonAdapter<List<String>> stringListAdapter = this.phoneListAdapter;
            switch (index) {
                // The name and its whole value are skipped, so unknown keys, even ones holding
                // nested objects, are ignored.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    // An explicit null for "contact_email" fails immediately with unexpectedNull.
                    // A repeated key keeps its last value, as every case reassigns its local.
                    contactEmail = this.contactEmailAdapter.fromJson(jsonReader);
                    if (contactEmail == null) {
                        throw Util.unexpectedNull("contactEmail", "contact_email", jsonReader);
                    }
                    break;
                case 1:
                    firstName = this.stringAdapter.fromJson(jsonReader);
                    break;
                case 2:
                    lastName = this.stringAdapter.fromJson(jsonReader);
                    break;
                case 3:
                    initials = this.stringAdapter.fromJson(jsonReader);
                    break;
                case 4:
                    birthday = this.stringAdapter.fromJson(jsonReader);
                    break;
                case 5:
                    company = this.stringAdapter.fromJson(jsonReader);
                    break;
                case 6:
                    notes = this.stringAdapter.fromJson(jsonReader);
                    break;
                case 7:
                    color = this.integerAdapter.fromJson(jsonReader);
                    break;
                case 8:
                    phoneList = stringListAdapter.fromJson(jsonReader);
                    break;
                case 9:
                    groupList = stringListAdapter.fromJson(jsonReader);
                    break;
                case 10:
                    // Here "emails" is optional, so an explicit null is kept as a null emailList
                    // instead of failing.
                    emailList = stringListAdapter.fromJson(jsonReader);
                    break;
            }
        }
        jsonReader.endObject();
        // This line is reached only after the whole object has been read. If "contact_email" never
        // appeared, missingProperty is thrown; otherwise the eleven locals go to the constructor
        // in parameter order.
        if (contactEmail != null) {
            return new ContactUpdatedArgs(contactEmail, firstName, lastName, initials, birthday, company, notes, color, phoneList, groupList, emailList);
        }
        throw Util.missingProperty("contactEmail", "contact_email", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        // The cast throws ClassCastException for a value of any other type.
        ContactUpdatedArgs contactUpdatedArgs = (ContactUpdatedArgs) obj;
        if (contactUpdatedArgs != null) {
            jsonWriter.beginObject();
            // All eleven keys are written in a fixed order, and null optional fields are handed to
            // the delegates unchanged.
            jsonWriter.name("contact_email");
            this.contactEmailAdapter.toJson(jsonWriter, contactUpdatedArgs.contactEmail);
            jsonWriter.name("first_name");
            this.stringAdapter.toJson(jsonWriter, contactUpdatedArgs.firstName);
            jsonWriter.name("last_name");
            this.stringAdapter.toJson(jsonWriter, contactUpdatedArgs.lastName);
            jsonWriter.name("initials");
            this.stringAdapter.toJson(jsonWriter, contactUpdatedArgs.initials);
            jsonWriter.name("birthday");
            this.stringAdapter.toJson(jsonWriter, contactUpdatedArgs.birthday);
            jsonWriter.name("company");
            this.stringAdapter.toJson(jsonWriter, contactUpdatedArgs.company);
            jsonWriter.name("notes");
            this.stringAdapter.toJson(jsonWriter, contactUpdatedArgs.notes);
            jsonWriter.name("color");
            this.integerAdapter.toJson(jsonWriter, contactUpdatedArgs.color);
            jsonWriter.name("phones");
            this.phoneListAdapter.toJson(jsonWriter, contactUpdatedArgs.phoneList);
            jsonWriter.name("groups");
            this.phoneListAdapter.toJson(jsonWriter, contactUpdatedArgs.groupList);
            jsonWriter.name("emails");
            this.phoneListAdapter.toJson(jsonWriter, contactUpdatedArgs.emailList);
            jsonWriter.endObject();
            return;
        }
        // A null value is rejected here, and the message points to nullSafe() for nullable writes.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // This produces the adapter's label for debugging and depends on no instance state.
        return StringFormat.build(40, "GeneratedJsonAdapter(ContactUpdatedArgs)");
    }
}
