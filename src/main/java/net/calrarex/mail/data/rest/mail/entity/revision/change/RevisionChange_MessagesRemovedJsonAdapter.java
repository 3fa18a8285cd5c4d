/*
 * Turns a RevisionChange.MessagesRemoved into a JSON object with a single "args" key, and back
 * again. The args value is a MessagesRemovedArgs handled by an adapter that Moshi provides at
 * construction. Parsing goes through every key of the object, keeps "args", drops unrecognised
 * keys, and builds the change after closing the object. Serialising writes just the "args" key,
 * the shape parsing expects.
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

import net.calrarex.mail.data.rest.mail.entity.revision.change.args.MessagesRemovedArgs;

public final class RevisionChange_MessagesRemovedJsonAdapter extends JsonAdapter<RevisionChange.MessagesRemoved> {
    public final JsonAdapter<MessagesRemovedArgs> argsAdapter;
    /**
     * Encoded key table for selectName, in which "args" is index 0 and unknown keys report -1.
     */
    public final JsonReader.Options options = JsonReader.Options.of("args");

    public RevisionChange_MessagesRemovedJsonAdapter(Moshi moshi) {
        // With an empty annotation set Moshi returns the default MessagesRemovedArgs adapter.
        // "args" names the property in lookup failures.
        JsonAdapter<MessagesRemovedArgs> adapter = moshi.adapter(MessagesRemovedArgs.class, EmptySet.INSTANCE, "args");
        this.argsAdapter = adapter;
    }

    /**
     * {"args":{...}} yields a MessagesRemoved holding the parsed args. {"foo":"bar"} skips foo and
     * then throws for the missing args. A null from the nested adapter throws as an unexpected
     * null. Both are JsonDataException.
     */
    @Override
    public final RevisionChange.MessagesRemoved fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        MessagesRemovedArgs res_arg = null;

        while(reader.hasNext()) {
            int selectResult = reader.selectName(this.options);
            MessagesRemovedArgs tmp = null;

            switch (selectResult) {
                case 0:
                    tmp = this.argsAdapter.fromJson(reader);
                    if (tmp == null) {
                        // unexpectedNull returns the JsonDataException and does not throw it
                        // itself.
                        throw Util.unexpectedNull("args", "args", reader);
                    }

                    res_arg = tmp;
                    break;
                case -1:
                    // Consumes the unknown key and then its full value, so parsing resumes at the
                    // next name or at the end of the object.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();
        // A null at this point means no "args" key was read, since null values were caught above.
        // With duplicate keys the final "args" is used.
        if (res_arg == null) {
            throw Util.missingProperty("args", "args", reader);
        } else {
            return new RevisionChange.MessagesRemoved(res_arg);
        }
    }

    /**
     * Writes {"args": ...} by delegating value_.args to argsAdapter, which decides how a null
     * field is written.
     */
    @Override
    public final void toJson(JsonWriter writer, RevisionChange.MessagesRemoved value_) throws IOException {
        if (value_ == null) {
            // A null change throws here. A nullSafe() wrapper writes JSON null before this method
            // is reached.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("args");
            this.argsAdapter.toJson(writer, value_.args);
            writer.endObject();
        }
    }

    /**
     * Name shown when this adapter is printed, for example in logs.
     */
    @Override
    public final String toString() {
        return StringFormat.build(52, "GeneratedJsonAdapter(RevisionChange.MessagesRemoved)");
    }
}
