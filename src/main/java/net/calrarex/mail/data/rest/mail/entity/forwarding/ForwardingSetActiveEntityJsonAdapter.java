/*
 * Reads and writes ForwardingSetActiveEntity as a JSON object with one key. fromJson looks for
 * "requires_confirmation", reads it through a primitive boolean adapter obtained from Moshi, and
 * builds the entity. toJson boxes the field and writes it back under the same key. The flag is
 * required, so either a null value or a missing key fails.
 */
package net.calrarex.mail.data.rest.mail.entity.forwarding;

import text.StringFormat;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

public final class ForwardingSetActiveEntityJsonAdapter extends JsonAdapter {
    /**
     * selectName returns 0 for "requires_confirmation" and -1 for any other key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("requires_confirmation");
    public final JsonAdapter<Boolean> booleanAdapter;

    public ForwardingSetActiveEntityJsonAdapter(Moshi moshi) {
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "requiresConfirmation");
    }

    /**
     * Example: {"requires_confirmation":true,"extra":1} skips "extra" and returns an entity with
     * true. {} throws missingProperty after the object is closed. A repeated key keeps its last
     * value.
     */
    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        Boolean requiresConfirmation = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    requiresConfirmation = this.booleanAdapter.fromJson(reader);
                    if (requiresConfirmation == null) {
                        throw Util.unexpectedNull("requiresConfirmation", "requires_confirmation", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (requiresConfirmation != null) {
            return new ForwardingSetActiveEntity(requiresConfirmation.booleanValue());
        }
        throw Util.missingProperty("requiresConfirmation", "requires_confirmation", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ForwardingSetActiveEntity forwardingSetActiveEntity = (ForwardingSetActiveEntity) value;
        if (forwardingSetActiveEntity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("requires_confirmation");
        // The adapter works on Boolean objects, so the primitive field is boxed first.
        Boolean requiresConfirmation = Boolean.valueOf(forwardingSetActiveEntity.requiresConfirmation);
        this.booleanAdapter.toJson(writer, requiresConfirmation);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(47, "GeneratedJsonAdapter(ForwardingSetActiveEntity)");
    }
}
