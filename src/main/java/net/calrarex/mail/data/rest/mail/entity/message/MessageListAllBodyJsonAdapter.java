/*
 * Reads and writes MessageListAllBody JSON with Moshi. The constructor builds the three-name
 * Options table and the delegate adapters. fromJson collects fields by index into nullable locals
 * and builds the body only after the object ends. toJson writes the three names in a fixed order.
 * "limit" and "properties" are mandatory; "offset_id" may be null or absent.
 */
package net.calrarex.mail.data.rest.mail.entity.message;

import format.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class MessageListAllBodyJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter<String>  offsetIdAdapter;
    /**
     * Obtained for the primitive long type, matching the non-null limit field.
     */
    public final JsonAdapter<Long>    longAdapter;
    /**
     * Obtained for the primitive int type, matching the non-null properties field.
     */
    public final JsonAdapter<Integer> integerAdapter;

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        String offsetId = null;
        Long limit = null;
        Integer properties = null;
        while (reader.hasNext()) {
            // Indexes 0 to 2 follow the name order given to Options.of in the constructor.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    offsetId = this.offsetIdAdapter.fromJson(reader);
                    break;
                case 1:
                    limit = this.longAdapter.fromJson(reader);
                    // An explicit JSON null for limit fails here, with the property name and the
                    // reader path in the message.
                    if (limit == null) {
                        throw Util.unexpectedNull("limit", "limit", reader);
                    }
                    break;
                // Last case, so control leaves the switch after it even without a break.
                case 2:
                    properties = this.integerAdapter.fromJson(reader);
                    if (properties == null) {
                        throw Util.unexpectedNull("properties", "properties", reader);
                    }
            }
        }

        reader.endObject();
        // Absence is checked only once the object has ended, limit first; a body missing both
        // fields reports limit.
        if (limit == null) {
            throw Util.missingProperty("limit", "limit", reader);
        } else {
            // Unboxing cannot throw here because null was ruled out just above.
            long limitValue = limit;
            if (properties == null) {
                throw Util.missingProperty("properties", "properties", reader);
            } else {
                int propertiesValue = properties;
                return new MessageListAllBody(offsetId, limitValue, propertiesValue);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        MessageListAllBody body = (MessageListAllBody) value;
        // A null body is refused rather than written as JSON null; nullSafe() on this adapter is
        // the way to allow it.
        if (body == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("offset_id");
            offsetIdAdapter.toJson(writer, body.offsetId);
            writer.name("limit");
            // The primitive limit is autoboxed for the Long delegate.
            longAdapter.toJson(writer, body.limit);
            writer.name("properties");
            integerAdapter.toJson(writer, body.properties);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return StringFormat.build(40, "GeneratedJsonAdapter(MessageListAllBody)");
    }

    public MessageListAllBodyJsonAdapter(Moshi moshi) {
        // The order of these names fixes the indexes that fromJson switches on.
        this.options = JsonReader.Options.of("offset_id", "limit", "properties");
        JsonAdapter<String> offsetIdAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "offsetId");
        this.offsetIdAdapter = offsetIdAdapter;
        JsonAdapter<Long> longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "limit");
        this.longAdapter = longAdapter;
        JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "properties");
        this.integerAdapter = intAdapter;
    }
}
