/*
 * Reads and writes the contact list response object with keys revision, contacts and more, all
 * three of which are required. Each element of contacts goes through the List<Contact> adapter
 * Moshi supplies, which in turn relies on the adapter for Contact. Keys may come in any order and
 * are collected into locals, and a null value is rejected as soon as it is read. A missing key is
 * reported only after the object closes, with revision checked first, then contacts, then more.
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

public final class ContactListAllEntityJsonAdapter extends JsonAdapter<ContactListAllEntity> {
    public final JsonAdapter<List<Contact>> contactListAdapter;
    public final JsonAdapter<Long> revisionAdapter;
    /**
     * Positions 0, 1 and 2 in this table are the indices that fromJson tests.
     */
    public final JsonReader.Options options = JsonReader.Options.of("revision", "contacts", "more");
    public final JsonAdapter<Boolean> moreAdapter;

    public ContactListAllEntityJsonAdapter(Moshi moshi) {
        Set set = EmptySet.INSTANCE;
        // Long.TYPE and Boolean.TYPE request the primitive adapters that match the primitive
        // revision and more fields.
        this.revisionAdapter = moshi.adapter(Long.TYPE, set, "revision");
        this.contactListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Contact.class), set, "contactList");
        this.moreAdapter = moshi.adapter(Boolean.TYPE, set, "more");
    }

    @Override
    public final ContactListAllEntity fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Long revision = null;
        List<Contact> list = null;
        Boolean more = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // -1 marks a key that is not in the table; such a key and its value are skipped.
            if (index != -1) {
                if (index == 0) {
                    revision = this.revisionAdapter.fromJson(reader);
                    if (revision == null) {
                        throw Util.unexpectedNull("revision", "revision", reader);
                    }
                } else if (index == 1) {
                    list = this.contactListAdapter.fromJson(reader);
                    if (list == null) {
                        throw Util.unexpectedNull("contactList", "contacts", reader);
                    }
                } else if (index == 2) {
                    more = this.moreAdapter.fromJson(reader);
                    if (more == null) {
                        throw Util.unexpectedNull("more", "more", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // The checks run in field order, so an object such as {"more":true} reports revision as
        // missing, not contacts.
        if (revision == null) {
            throw Util.missingProperty("revision", "revision", reader);
        }
        long longValue = revision.longValue();
        if (list == null) {
            throw Util.missingProperty("contactList", "contacts", reader);
        }
        if (more != null) {
            // more is known to be non-null at this point and is unboxed for the constructor.
            return new ContactListAllEntity(longValue, list, more.booleanValue());
        }
        throw Util.missingProperty("more", "more", reader);
    }

    @Override
    public final String toString() {
        return StringFormat.buildString(42, "GeneratedJsonAdapter(ContactListAllEntity)");
    }

    @Override
    public final void toJson(JsonWriter writer, ContactListAllEntity contactListAllEntity) throws IOException {
        if (contactListAllEntity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("revision");
        // The primitive fields are boxed before they are handed to their adapters.
        this.revisionAdapter.toJson(writer, Long.valueOf(contactListAllEntity.revision));
        writer.name("contacts");
        this.contactListAdapter.toJson(writer, contactListAllEntity.contacts);
        writer.name("more");
        this.moreAdapter.toJson(writer, Boolean.valueOf(contactListAllEntity.more));
        writer.endObject();
    }
}
