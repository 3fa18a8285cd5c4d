/*
 * Converts between DeliveryFilterUpdatedArgs and JSON objects with a required long id and a
 * required filter object. Reading sends id to a long adapter and filter to the adapter Moshi
 * supplies for DeliveryFilterUpdatedArgs.Filter, and builds the value only after both keys are
 * seen. Writing emits id and then filter.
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

public final class DeliveryFilterUpdatedArgsJsonAdapter extends
        JsonAdapter {

    // region Fields

    public final JsonReader.Options options = JsonReader.Options.of("id", "filter");
    /**
     * Reads and writes the id; it is resolved for primitive long with no qualifiers.
     */
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<DeliveryFilterUpdatedArgs.Filter> filterAdapter;

    // endregion

    // region Constructor

    public DeliveryFilterUpdatedArgsJsonAdapter(Moshi moshi) {
        longAdapter = moshi.adapter(long.class, EmptySet.INSTANCE, "id");
        // The nested filter object is handed to this adapter, so errors inside "if" or "then" come
        // from it, not from this class.
        filterAdapter = moshi.adapter(DeliveryFilterUpdatedArgs.Filter.class, EmptySet.INSTANCE,
                "filter");
    }

    // endregion

    // region Overrides

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        Long id = null;
        DeliveryFilterUpdatedArgs.Filter filter = null;

        while (reader.hasNext()) {
            // Matches 0 for id and 1 for filter; any other key gives -1.
            switch (reader.selectName(options)) {
                // Skipping unknown keys lets the payload carry extra fields without breaking the
                // read.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = longAdapter.fromJson(reader);
                    // A null id is rejected right away with unexpectedNull.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    filter = filterAdapter.fromJson(reader);
                    // A null filter, as in {"id":1,"filter":null}, fails here instead of producing
                    // a value with no filter.
                    if (filter == null) {
                        throw Util.unexpectedNull("filter", "filter", reader);
                    }
                    break;
            }
        }

        // Consumes the closing brace so that the reader sits after this object before the checks
        // run.
        reader.endObject();
        // When both keys are missing only id is reported, because the checks run in order.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (filter == null) {
            throw Util.missingProperty("filter", "filter", reader);
        } else {
            return new DeliveryFilterUpdatedArgs(id, filter);
        }
    }

    @Override
    public final void toJson(JsonWriter v, Object value) throws IOException {
        DeliveryFilterUpdatedArgs value_ = (DeliveryFilterUpdatedArgs) value;
        // Null input throws; nullable writes need nullSafe().
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // The property order is id, then filter, the reverse of nothing else; the reader accepts
        // either order.
        v.beginObject();
        v.name("id");
        longAdapter.toJson(v, value_.id);
        v.name("filter");
        filterAdapter.toJson(v, value_.filter);
        v.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.build(47, "GeneratedJsonAdapter(DeliveryFilterUpdatedArgs)");
    }

    // endregion

}
