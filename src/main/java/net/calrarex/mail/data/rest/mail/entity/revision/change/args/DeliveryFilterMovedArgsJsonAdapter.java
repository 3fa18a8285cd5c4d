/*
 * Converts between DeliveryFilterMovedArgs and JSON objects with two required long keys, id and
 * position. A single Moshi long adapter serves both keys. fromJson reads keys in any order, skips
 * unknown ones and builds the value only once both are present. toJson writes id and then
 * position.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import B3.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class DeliveryFilterMovedArgsJsonAdapter extends JsonAdapter {

    // region Fields

    public final JsonReader.Options options = JsonReader.Options.of("id", "position");
    /**
     * One adapter for primitive long, used for both id and position on read and on write.
     */
    public final JsonAdapter<Long> longAdapter;

    // endregion

    // region Constructor

    public DeliveryFilterMovedArgsJsonAdapter(Moshi moshi) {
        longAdapter = moshi.adapter(long.class, EmptySet.INSTANCE, "id");
    }

    // endregion

    // region Overrides

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        Long id = null;
        Long position = null;

        while (reader.hasNext()) {
            // Key order in the input does not matter: {"position":3,"id":7} and
            // {"id":7,"position":3} both yield id 7, position 3.
            switch (reader.selectName(options)) {
                // Any unrecognised key is skipped together with its value, whatever its nesting.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = longAdapter.fromJson(reader);
                    // A null coming back from the long adapter is turned into an unexpectedNull
                    // error instead of being kept.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    position = longAdapter.fromJson(reader);
                    if (position == null) {
                        throw Util.unexpectedNull("position", "position", reader);
                    }
                    break;
            }
        }

        // The closing brace is consumed before validating, so the checks see every key the object
        // held.
        reader.endObject();
        // id is checked before position; when both are absent the error reports id alone.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (position == null) {
            throw Util.missingProperty("position", "position", reader);
        } else {
            // The boxed Longs are unboxed into the constructor; the checks above make sure neither
            // is null at this point.
            return new DeliveryFilterMovedArgs(id, position);
        }
    }

    @Override
    public final void toJson(JsonWriter v, Object value) throws IOException {
        DeliveryFilterMovedArgs value_ = (DeliveryFilterMovedArgs) value;
        // A null value gets an NPE with guidance to use nullSafe().
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        v.beginObject();
        v.name("id");
        longAdapter.toJson(v, value_.id);
        v.name("position");
        longAdapter.toJson(v, value_.position);
        v.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.build(45, "GeneratedJsonAdapter(DeliveryFilterMovedArgs)");
    }

    // endregion

}
