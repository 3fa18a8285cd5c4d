/*
 * Serialises a RevisionChange.MessagesIconChanged as a JSON object with a single key, "args",
 * mapped to a MessagesIconChangedArgs. The nested adapter is fetched from Moshi once and stored
 * for every later call. fromJson iterates the object's keys, captures "args", skips unknown keys,
 * and builds the change after the object ends. toJson produces the matching one-key object.
 * Neither direction keeps any state between calls beyond the two final fields.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change;

import util.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

import net.calrarex.mail.data.rest.mail.entity.revision.change.args.MessagesIconChangedArgs;

public final class RevisionChange_MessagesIconChangedJsonAdapter extends JsonAdapter<RevisionChange.MessagesIconChanged> {
    public final JsonAdapter<MessagesIconChangedArgs> argsAdapter;
    /**
     * Options turn the "args" name into index 0 for selectName. Every other name yields -1.
     */
    public final JsonReader.Options options = JsonReader.Options.of("args");

    public RevisionChange_MessagesIconChangedJsonAdapter(Moshi moshi) {
        // An empty annotation set selects the unqualified MessagesIconChangedArgs adapter, and
        // "args" is the name used in errors raised during lookup.
        JsonAdapter<MessagesIconChangedArgs> adapter = moshi.adapter(MessagesIconChangedArgs.class, EmptySet.INSTANCE, "args");
        this.argsAdapter = adapter;
    }

    /**
     * Example: {"args":{...}} returns a change wrapping the parsed args. {"icon":1} skips "icon",
     * then fails because args is missing. A nested null also fails. Both failures raise
     * JsonDataException with the JSON path.
     */
    @Override
    public final RevisionChange.MessagesIconChanged fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        MessagesIconChangedArgs res_arg = null;

        while(reader.hasNext()) {
            int selectResult = reader.selectName(this.options);
            MessagesIconChangedArgs tmp = null;

            switch (selectResult) {
                case 0:
                    tmp = this.argsAdapter.fromJson(reader);
                    if (tmp == null) {
                        // unexpectedNull hands back a JsonDataException, and this line throws it.
                        throw Util.unexpectedNull("args", "args", reader);
                    }

                    res_arg = tmp;
                    break;
                case -1:
                    // An unrecognised key is discarded in two steps, name first and then value.
                    // Skipping only the name would leave its value to be read as the next key.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();
        // Because null args values throw earlier, null here means the key never appeared.
        // Duplicate "args" keys keep the last one parsed.
        if (res_arg == null) {
            throw Util.missingProperty("args", "args", reader);
        } else {
            return new RevisionChange.MessagesIconChanged(res_arg);
        }
    }

    /**
     * Writes {"args": ...} by passing value_.args straight to argsAdapter, which owns any null
     * handling for that field.
     */
    @Override
    public final void toJson(JsonWriter writer, RevisionChange.MessagesIconChanged value_) throws IOException {
        if (value_ == null) {
            // Rejects a null change. Callers needing JSON null should wrap this adapter with
            // nullSafe(), which intercepts null before this point.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("args");
            this.argsAdapter.toJson(writer, value_.args);
            writer.endObject();
        }
    }

    /**
     * Descriptive name returned when the adapter is printed.
     */
    @Override
    public final String toString() {
        return StringFormat.build(56, "GeneratedJsonAdapter(RevisionChange.MessagesIconChanged)");
    }
}
