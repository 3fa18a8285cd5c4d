/*
 * Converts ContactGroupListEntity to and from a JSON object with the keys revision, groups and
 * more. The groups array is handled by a list adapter, which reads each element as a ContactGroup.
 * fromJson reads keys in any order and skips unknown ones. It rejects a null value right when it
 * is read and a missing key after the object closes. toJson writes the three keys in a fixed
 * order.
 */
package net.calrarex.mail.data.rest.mail.entity.contactlist;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.List;

public final class ContactGroupListEntityJsonAdapter extends JsonAdapter<ContactGroupListEntity> {
    public final JsonReader.Options options;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<List<ContactGroup>> groupListAdapter;
    public final JsonAdapter<Long> longAdapter;

    public ContactGroupListEntityJsonAdapter(Moshi moshi) {
        // selectName returns the position in this list, so the branches below test 0 for revision,
        // 1 for groups and 2 for more.
        this.options = JsonReader.Options.of("revision", "groups", "more");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.longAdapter = moshi.adapter(Long.TYPE, emptySet, "revision");
        // The parameterized List of ContactGroup type makes Moshi return a list adapter. That
        // adapter parses each array element with the adapter Moshi chooses for ContactGroup.
        this.groupListAdapter = moshi.adapter(Types.newParameterizedType(List.class, ContactGroup.class), emptySet, "groupList");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "more");
    }

    @Override
    public ContactGroupListEntity fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        List<ContactGroup> groupList = null;
        Long revision = null;
        Boolean more = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                revision = this.longAdapter.fromJson(jsonReader);
                if (revision == null) {
                    throw Util.unexpectedNull("revision", "revision", jsonReader);
                }
            } else if (selectName == 1) {
                groupList = this.groupListAdapter.fromJson(jsonReader);
                if (groupList == null) {
                    // Errors take the property name first and the JSON key second, so the field
                    // groupList is reported together with the key groups.
                    throw Util.unexpectedNull("groupList", "groups", jsonReader);
                }
            } else if (selectName == 2 && (more = this.booleanAdapter.fromJson(jsonReader)) == null) {
                throw Util.unexpectedNull("more", "more", jsonReader);
            }
        }
        jsonReader.endObject();
        // Checks run in the order revision, groups, more, so only the first missing key is
        // reported.
        if (revision == null) {
            throw Util.missingProperty("revision", "revision", jsonReader);
        } else if (groupList == null) {
            throw Util.missingProperty("groupList", "groups", jsonReader);
        } else if (more != null) {
            return new ContactGroupListEntity(revision.longValue(), groupList, more.booleanValue());
        } else {
            throw Util.missingProperty("more", "more", jsonReader);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, ContactGroupListEntity contactGroupListEntity) throws IOException {
        if (contactGroupListEntity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("revision");
        this.longAdapter.toJson(jsonWriter, Long.valueOf(contactGroupListEntity.revision));
        jsonWriter.name("groups");
        this.groupListAdapter.toJson(jsonWriter, contactGroupListEntity.groupList);
        jsonWriter.name("more");
        // The primitive fields are boxed to match the adapters' Long and Boolean types.
        this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(contactGroupListEntity.more));
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        // The number 44 equals the character count of the label passed with it.
        return StringFormat.describe(44, "GeneratedJsonAdapter(ContactGroupListEntity)");
    }
}
