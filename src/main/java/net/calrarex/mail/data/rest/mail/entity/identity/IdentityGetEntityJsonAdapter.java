/*
 * Reads and writes IdentityGetEntity as a JSON object with a required revision number and a
 * required identities array. Each array element goes through the adapter Moshi supplies for
 * IdentityGetEntity.Entity. fromJson skips unknown keys and fails on a null or missing value,
 * checking revision before identities. Only then does it unbox revision and build the entity.
 * toJson writes both keys back in the same order.
 */
package net.calrarex.mail.data.rest.mail.entity.identity;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.List;

public final class IdentityGetEntityJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options = JsonReader.Options.of("revision", "identities");

    public final JsonAdapter<Long> revisionAdapter;

    public final JsonAdapter<List<IdentityGetEntity.Entity>> identityListAdapter;

    public IdentityGetEntityJsonAdapter(Moshi moshi) {
        // Requested with the primitive long type because the target field is a primitive long.
        revisionAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "revision");
        identityListAdapter = moshi.adapter(Types.newParameterizedType(List.class, IdentityGetEntity.Entity.class), EmptySet.INSTANCE,
                "identityList");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        Long revision = null;
        List<IdentityGetEntity.Entity> identityList = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    revision = revisionAdapter.fromJson(reader);
                    // Guards the later unboxing: a JSON null must fail here, not turn into a
                    // NullPointerException at longValue().
                    if (revision == null) {
                        throw Util.unexpectedNull("revision", "revision", reader);
                    }
                    break;
                case 1:
                    identityList = identityListAdapter.fromJson(reader);
                    if (identityList == null) {
                        throw Util.unexpectedNull("identityList", "identities", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Checks run in this order, so a body lacking both keys reports revision as missing.
        if (revision == null) {
            throw Util.missingProperty("revision", "revision", reader);
        }
        // Unboxed only after the null check above, so this never sees null.
        long longValue = revision.longValue();
        if (identityList == null) {
            throw Util.missingProperty("identityList", "identities", reader);
        }
        return new IdentityGetEntity(longValue, identityList);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        IdentityGetEntity value_ = (IdentityGetEntity) value;
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("revision");
        // The primitive revision is boxed to match the adapter's Long type.
        revisionAdapter.toJson(writer, value_.revision);
        writer.name("identities");
        identityListAdapter.toJson(writer, value_.identityList);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(39, "GeneratedJsonAdapter(IdentityGetEntity)");
    }
}
