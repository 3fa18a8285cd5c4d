/*
 * Converts between DeliveryFilterAddedArgs and JSON objects with the keys id, position and filter,
 * using Moshi. Reading walks the object's keys once and matches each against the options table. It
 * sends id and position to one shared long adapter and filter to the adapter Moshi supplies for
 * DeliveryFilterAddedArgs.Filter. It then checks that all three keys were seen before building the
 * result. Writing always emits the properties in the order id, position, filter.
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

import app.attachment4.AttachmentWriter;

public final class DeliveryFilterAddedArgsJsonAdapter extends JsonAdapter {

    // region Fields

    public final JsonReader.Options options = JsonReader.Options.of("id", "position", "filter");
    /**
     * Shared by both numeric properties: fromJson decodes id and position through it, and toJson
     * writes id with it and hands it to writeEntry for position.
     */
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<DeliveryFilterAddedArgs.Filter> filterAdapter;

    // endregion

    // region Constructor

    public DeliveryFilterAddedArgsJsonAdapter(Moshi moshi) {
        // Both adapters are resolved once, with an empty qualifier set, and reused for every later
        // read and write on this instance.
        longAdapter = moshi.adapter(long.class, EmptySet.INSTANCE, "id");
        filterAdapter = moshi.adapter(DeliveryFilterAddedArgs.Filter.class, EmptySet.INSTANCE, "filter");
    }

    // endregion

    // region Overrides

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        // The locals stay null until their key is read, which is how an absent key is detected
        // after the loop.
        reader.beginObject();
        Long id = null;
        Long position = null;
        DeliveryFilterAddedArgs.Filter filter = null;

        while (reader.hasNext()) {
            // selectName gives the key's index in options (0 id, 1 position, 2 filter) or -1 for
            // any other key; a key that appears twice overwrites the earlier value.
            switch (reader.selectName(options)) {
                // An unknown key is consumed with its whole value, so the loop resumes on the next
                // key; in {"id":1,"x":[1,2],...} the key x is ignored.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = longAdapter.fromJson(reader);
                    // A decoded null is reported through unexpectedNull, separately from a key
                    // that never appears, which is caught after the loop.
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
                case 2:
                    filter = filterAdapter.fromJson(reader);
                    if (filter == null) {
                        throw Util.unexpectedNull("filter", "filter", reader);
                    }
                    break;
            }
        }

        reader.endObject();
        // Checks run in the order id, position, filter, so only the first missing key is reported;
        // for {"filter":{}} the error names id even though position is also absent.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (position == null) {
            throw Util.missingProperty("position", "position", reader);
        } else if (filter == null) {
            throw Util.missingProperty("filter", "filter", reader);
        } else {
            return new DeliveryFilterAddedArgs(id, position, filter);
        }
    }

    @Override
    public final void toJson(JsonWriter v, Object value) throws IOException {
        DeliveryFilterAddedArgs value_ = (DeliveryFilterAddedArgs) value;
        // A null value is rejected; callers that must write null have to wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        v.beginObject();
        v.name("id");
        longAdapter.toJson(v, value_.id);
        v.name("position");
        // writes the position and then the name of the next property
        AttachmentWriter.writeEntry(value_.position, longAdapter, v, "filter");
        // No name call comes first because writeEntry has already written the "filter" name, so
        // the filter object becomes that property's value.
        filterAdapter.toJson(v, value_.filter);
        v.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.build(45, "GeneratedJsonAdapter(DeliveryFilterAddedArgs)");
    }

    // endregion

}
