/*
 * Converts between DeliveryFilterRemovedArgs and JSON objects with one required long key, id.
 * fromJson scans the keys, keeps the id, skips anything else and builds the value once the object
 * closes. toJson writes an object holding just id.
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

public final class DeliveryFilterRemovedArgsJsonAdapter extends JsonAdapter {

    // region Fields

    public final JsonReader.Options options = JsonReader.Options.of("id");
    public final JsonAdapter<Long> longAdapter;

    // endregion

    // region Constructor

    public DeliveryFilterRemovedArgsJsonAdapter(Moshi moshi) {
        longAdapter = moshi.adapter(long.class, EmptySet.INSTANCE, "id");
    }

    // endregion

    // region Overrides

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        Long id = null;

        while (reader.hasNext()) {
            // selectName returns 0 for id and -1 for any other key, so the switch has only these
            // two cases.
            switch (reader.selectName(options)) {
                // Unknown keys are dropped with their values, so {"id":5,"extra":true} reads as id
                // 5.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = longAdapter.fromJson(reader);
                    // An explicit null id fails at once with unexpectedNull; a missing id fails
                    // later with missingProperty.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
            }
        }

        // The whole object is consumed first, so a late "id" key still counts before the presence
        // check runs.
        reader.endObject();
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else {
            // A duplicate id key leaves the last value read, and that is the one used here.
            return new DeliveryFilterRemovedArgs(id);
        }
    }

    @Override
    public final void toJson(JsonWriter v, Object value) throws IOException {
        DeliveryFilterRemovedArgs value_ = (DeliveryFilterRemovedArgs) value;
        // Writing null throws; nullable use needs a nullSafe() wrapper around this adapter.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        v.beginObject();
        v.name("id");
        longAdapter.toJson(v, value_.id);
        v.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.build(47, "GeneratedJsonAdapter(DeliveryFilterRemovedArgs)");
    }

    // endregion

}
