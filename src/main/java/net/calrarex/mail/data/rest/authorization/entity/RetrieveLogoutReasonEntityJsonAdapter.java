/*
 * Converts RetrieveLogoutReasonEntity to and from a JSON object whose only required key is reason,
 * holding an integer. The constructor fetches the primitive int adapter from Moshi once. fromJson
 * reads the value into a boxed local so that absence can be detected, skips unknown keys, and
 * builds the entity after the object closes. toJson writes the single key from the entity's int
 * field.
 */
package net.calrarex.mail.data.rest.authorization.entity;

import formatting.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class RetrieveLogoutReasonEntityJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    /**
     * Typed as Integer so that fromJson can hold null to mean the key has not been seen yet.
     */
    public final JsonAdapter<Integer> reasonAdapter;

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        Integer reason = null;

        while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                case -1:
                    // unknown name: skip it together with its value
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A repeated reason key overwrites the earlier value.
                    reason = this.reasonAdapter.fromJson(reader);
                    if (reason == null) {
                        // An explicit null fails immediately, naming the property and the JSON
                        // key.
                        throw Util.unexpectedNull("reason", "reason", reader);
                    }
                    break;
            }
        }

        reader.endObject();
        // A key that is absent is detected only here, after the whole object has been read.
        if (reason == null) {
            throw Util.missingProperty("reason", "reason", reader);
        } else {
            // The boxed value is unboxed to int for the constructor; the check above rules out
            // null.
            return new RetrieveLogoutReasonEntity(reason);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        RetrieveLogoutReasonEntity entity = (RetrieveLogoutReasonEntity) value_;
        if (entity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("reason");
            // The int field is boxed to pass through the Integer adapter.
            this.reasonAdapter.toJson(writer, entity.reason);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return StringFormat.format(48, "GeneratedJsonAdapter(RetrieveLogoutReasonEntity)");
    }

    public RetrieveLogoutReasonEntityJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("reason");
        EmptySet emptySet = EmptySet.INSTANCE;
        // Integer.TYPE requests the adapter for the primitive int type rather than the boxed
        // Integer class.
        this.reasonAdapter = moshi.adapter(Integer.TYPE, emptySet, "reason");
    }
}
