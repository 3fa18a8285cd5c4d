/*
 * Reads and writes a RevisionChange.MessagesFlagsChanged as a JSON object carrying one key,
 * "args", which holds a MessagesFlagsChangedArgs. The adapter for that nested type is obtained
 * from Moshi in the constructor and reused for both directions. Parsing scans the object's keys,
 * keeps the value under "args", discards everything else, and constructs the change once the
 * closing brace is consumed. Writing emits the same single-key object.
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

import net.calrarex.mail.data.rest.mail.entity.revision.change.args.MessagesFlagsChangedArgs;

public final class RevisionChange_MessagesFlagsChangedJsonAdapter extends JsonAdapter<RevisionChange.MessagesFlagsChanged> {
    public final JsonAdapter<MessagesFlagsChangedArgs> argsAdapter;
    /**
     * selectName matches "args" against this list as index 0. Names outside the list return -1.
     */
    public final JsonReader.Options options = JsonReader.Options.of("args");

    public RevisionChange_MessagesFlagsChangedJsonAdapter(Moshi moshi) {
        // No qualifier annotations are passed, so Moshi returns its ordinary
        // MessagesFlagsChangedArgs adapter. "args" labels the property in lookup errors.
        JsonAdapter<MessagesFlagsChangedArgs> adapter = moshi.adapter(MessagesFlagsChangedArgs.class, EmptySet.INSTANCE, "args");
        this.argsAdapter = adapter;
    }

    /**
     * Traced on {"other":2,"args":{...}}: "other" is skipped, args is parsed, and the change is
     * returned. With no "args" key, or with a null nested result, a JsonDataException is thrown
     * instead of a change.
     */
    @Override
    public final RevisionChange.MessagesFlagsChanged fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        MessagesFlagsChangedArgs res_arg = null;

        while(reader.hasNext()) {
            int selectResult = reader.selectName(this.options);
            MessagesFlagsChangedArgs tmp = null;

            switch (selectResult) {
                case 0:
                    tmp = this.argsAdapter.fromJson(reader);
                    if (tmp == null) {
                        // The Util helper returns the exception rather than throwing it, so the
                        // throw is required.
                        throw Util.unexpectedNull("args", "args", reader);
                    }

                    res_arg = tmp;
                    break;
                case -1:
                    // skipName and skipValue together drop one whole unrecognised entry and keep
                    // the reader aligned on the next name.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();
        // Only a missing "args" key can leave this null, since a null value already threw. When
        // "args" occurs twice, the last value wins.
        if (res_arg == null) {
            throw Util.missingProperty("args", "args", reader);
        } else {
            return new RevisionChange.MessagesFlagsChanged(res_arg);
        }
    }

    /**
     * Produces {"args": ...} by delegating the nested value to argsAdapter. The args field goes
     * through unchecked, so its null handling belongs to that adapter.
     */
    @Override
    public final void toJson(JsonWriter writer, RevisionChange.MessagesFlagsChanged value_) throws IOException {
        if (value_ == null) {
            // Null input throws NullPointerException. A nullSafe() wrapper writes JSON null before
            // reaching this method.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("args");
            this.argsAdapter.toJson(writer, value_.args);
            writer.endObject();
        }
    }

    /**
     * Printable identity of this adapter, for logs and diagnostics.
     */
    @Override
    public final String toString() {
        return StringFormat.build(57, "GeneratedJsonAdapter(RevisionChange.MessagesFlagsChanged)");
    }
}
