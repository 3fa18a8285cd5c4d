/*
 * Converts the request body for listing contacts, with keys offset, count, attributes and sort_by,
 * to and from ContactListAllBody. Only count is mandatory, and a bit mask records which of the
 * other three keys appeared during the read. If all three appeared, the ordinary four-argument
 * constructor is called. Otherwise the constructor that also takes the mask and Moshi's marker is
 * looked up by reflection, cached in constructorRef, and called, so absent parameters can take
 * their declared defaults. Writing always emits all four keys.
 */
package net.calrarex.mail.data.rest.mail.entity.contactlist;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Set;

import kotlin.collections.EmptySet;

import sort.ContactSortBy;

import text.StringFormat;

public final class ContactListAllBodyJsonAdapter extends JsonAdapter<ContactListAllBody> {
    /**
     * This is filled lazily on the first read that lacks an optional key. It is volatile so other
     * threads see the cached value; a race only repeats the lookup and stores the same
     * constructor.
     */
    public volatile Constructor<ContactListAllBody> constructorRef;
    public final JsonAdapter<Long> nullableLongAdapter;
    public final JsonAdapter<Integer> nullableIntAdapter;
    public final JsonAdapter<ContactSortBy> nullableContactSortByAdapter;
    public final JsonReader.Options options = JsonReader.Options.of("offset", "count", "attributes", "sort_by");
    public final JsonAdapter<Long> longAdapter;

    public ContactListAllBodyJsonAdapter(Moshi moshi) {
        Set set = EmptySet.INSTANCE;
        this.nullableLongAdapter = moshi.adapter(Long.class, set, "offset");
        // Long.TYPE asks for the primitive long adapter, unlike the boxed Long used for offset.
        this.longAdapter = moshi.adapter(Long.TYPE, set, "count");
        this.nullableIntAdapter = moshi.adapter(Integer.class, set, "attributes");
        this.nullableContactSortByAdapter = moshi.adapter(ContactSortBy.class, set, "sortBy");
    }

    @Override
    public final ContactListAllBody fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            // All bits start set, with bit 0 for offset, bit 2 for attributes and bit 3 for
            // sort_by. Each bit is cleared when its key is seen, even if the value is null. Bit 1,
            // which belongs to count, is never touched because count must be present.
            int mask = -1;
            Long offset = null;
            Integer attributes = null;
            ContactSortBy sortBy = null;
            Long count = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    offset = this.nullableLongAdapter.fromJson(reader);
                    mask &= -2;
                } else if (index == 1) {
                    count = this.longAdapter.fromJson(reader);
                    if (count == null) {
                        throw Util.unexpectedNull("count", "count", reader);
                    }
                } else if (index == 2) {
                    attributes = this.nullableIntAdapter.fromJson(reader);
                    mask &= -5;
                } else if (index == 3) {
                    sortBy = this.nullableContactSortByAdapter.fromJson(reader);
                    mask &= -9;
                }
            }
            reader.endObject();
            // -14 is -1 with bits 0, 2 and 3 cleared (1 + 4 + 8 = 13), meaning every optional key
            // was sent. If only offset is sent, mask is -2 and the reflective path runs.
            if (mask == -14) {
                if (count != null) {
                    return new ContactListAllBody(offset, count.longValue(), attributes, sortBy);
                }
                throw Util.missingProperty("count", "count", reader);
            }
            Constructor<ContactListAllBody> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter types are the four fields followed by the int mask and Moshi's
                // marker type. They must match ContactListAllBody's declared parameters exactly,
                // or getDeclaredConstructor throws.
                constructor = ContactListAllBody.class.getDeclaredConstructor(Long.class, Long.TYPE, Integer.class, ContactSortBy.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            if (count != null) {
                // The trailing null fills the marker parameter. count is passed boxed, and
                // reflection unboxes it for the primitive parameter.
                return constructor.newInstance(offset, count, attributes, sortBy, Integer.valueOf(mask), null);
            }
            throw Util.missingProperty("count", "count", reader);
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    @Override
    public final String toString() {
        return StringFormat.buildString(40, "GeneratedJsonAdapter(ContactListAllBody)");
    }

    @Override
    public final void toJson(JsonWriter writer, ContactListAllBody contactListAllBody) throws IOException {
        if (contactListAllBody == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("offset");
        this.nullableLongAdapter.toJson(writer, contactListAllBody.offset);
        writer.name("count");
        // count is a primitive field, so it is boxed before it reaches the adapter.
        this.longAdapter.toJson(writer, Long.valueOf(contactListAllBody.count));
        writer.name("attributes");
        this.nullableIntAdapter.toJson(writer, contactListAllBody.attributes);
        writer.name("sort_by");
        this.nullableContactSortByAdapter.toJson(writer, contactListAllBody.sortBy);
        writer.endObject();
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so nothing is checked at run time and the
        // original throwable propagates. The RuntimeException return type only lets callers write
        // throw in front of the call.
        throw (T) thrown;
    }
}
