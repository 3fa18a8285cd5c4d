/*
 * Reads and writes CheckAlertEntity as a JSON object with one required key, active. The flag is
 * parsed into a boxed Boolean so that a null local can mean the key has not been seen. After the
 * object closes, a missing key fails; otherwise the value is unboxed into the entity. toJson
 * writes only the active key.
 */
package net.calrarex.mail.data.rest.authorization.entity;

import strings.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class CheckAlertEntityJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Boolean> booleanAdapter;

    public CheckAlertEntityJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("active");
        // Boolean.TYPE asks Moshi for the adapter of the primitive boolean type, not of the boxed
        // Boolean class.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isActive");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // This is boxed so that null can stand for a key that has not appeared yet, which a
        // primitive boolean cannot express.
        Boolean isActive = null;
        while (reader.hasNext()) {
            final int index = reader.selectName(options);
            switch (index) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    isActive = booleanAdapter.fromJson(reader);
                    // An explicit JSON null for active must not reach the constructor, so it fails
                    // here with the field and key named.
                    if (isActive == null) {
                        throw Util.unexpectedNull("isActive", "active", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        if (isActive == null) {
            throw Util.missingProperty("isActive", "active", reader);
        }
        // isActive is unboxed here, and the check just above ensures it is non-null.
        return new CheckAlertEntity(isActive);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        CheckAlertEntity value__ = (CheckAlertEntity) value_;
        if (value__ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("active");
        // The primitive field is boxed when it is passed to the adapter.
        booleanAdapter.toJson(writer, value__.isActive);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(38, "GeneratedJsonAdapter(CheckAlertEntity)");
    }
}
