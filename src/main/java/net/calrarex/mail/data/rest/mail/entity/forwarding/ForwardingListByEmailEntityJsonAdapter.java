/*
 * Reads and writes ForwardingListByEmailEntity as a JSON object with the keys "revision" and
 * "addresses". The constructor builds a primitive long adapter and a List<ForwardingAddress>
 * adapter from the shared Moshi instance. fromJson and toJson pass each field through its own
 * adapter, and toJson writes the keys in the same order as the options. Both properties are
 * required: an explicit null stops reading at once, and a missing key fails only after the whole
 * object is consumed.
 */
package net.calrarex.mail.data.rest.mail.entity.forwarding;

import text.StringFormat;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

public final class ForwardingListByEmailEntityJsonAdapter extends JsonAdapter {
    /**
     * The indices follow this order: 0 is "revision", 1 is "addresses", and -1 means any other
     * key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("revision", "addresses");
    public final JsonAdapter<Long> revisionAdapter;
    public final JsonAdapter<List<ForwardingAddress>> addressListAdapter;

    public ForwardingListByEmailEntityJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.revisionAdapter = moshi.adapter(Long.TYPE, emptySet, "revision");
        this.addressListAdapter = moshi.adapter(Types.newParameterizedType(List.class, ForwardingAddress.class), emptySet, "addressList");
    }

    /**
     * Unknown keys are skipped, name and value alike, and a repeated key keeps its last value.
     */
    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        Long revision = null;
        List<ForwardingAddress> addressList = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        addressList = this.addressListAdapter.fromJson(reader);
                        if (addressList == null) {
                            throw Util.unexpectedNull("addressList", "addresses", reader);
                        }
                    }
                } else {
                    revision = this.revisionAdapter.fromJson(reader);
                    if (revision == null) {
                        throw Util.unexpectedNull("revision", "revision", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Revision is checked before the list, so {} reports the missing "revision".
        // {"revision":5} passes this check and fails on "addresses" instead.
        if (revision == null) {
            throw Util.missingProperty("revision", "revision", reader);
        }
        // Unboxing happens only after the null check above, so it cannot throw here.
        long longValue = revision;
        if (addressList != null) {
            return new ForwardingListByEmailEntity(longValue, addressList);
        }
        throw Util.missingProperty("addressList", "addresses", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ForwardingListByEmailEntity forwardingListByEmailEntity = (ForwardingListByEmailEntity) value;
        if (forwardingListByEmailEntity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("revision");
        // The primitive field is boxed because the adapter works on Long objects.
        Long revision = Long.valueOf(forwardingListByEmailEntity.revision);
        this.revisionAdapter.toJson(writer, revision);
        writer.name("addresses");
        List<ForwardingAddress> addressList = forwardingListByEmailEntity.addressList;
        this.addressListAdapter.toJson(writer, addressList);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(49, "GeneratedJsonAdapter(ForwardingListByEmailEntity)");
    }
}
