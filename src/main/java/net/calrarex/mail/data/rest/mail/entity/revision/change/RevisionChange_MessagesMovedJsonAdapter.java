/*
 * Maps a RevisionChange.MessagesMoved to and from a JSON object holding one key, "args", whose
 * value is a MessagesMovedArgs. The nested adapter is resolved through Moshi in the constructor
 * and shared by fromJson and toJson. Reading consumes the whole object, retaining "args" and
 * skipping any other key, and creates the change only after the object is closed. Writing emits
 * the same single-key layout.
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

import net.calrarex.mail.data.rest.mail.entity.revision.change.args.MessagesMovedArgs;

public final class RevisionChange_MessagesMovedJsonAdapter extends JsonAdapter<RevisionChange.MessagesMoved> {
    public final JsonAdapter<MessagesMovedArgs> argsAdapter;
    /**
     * "args" is the only name here, so selectName returns 0 for it and -1 for everything else.
     */
    public final JsonReader.Options options = JsonReader.Options.of("args");

    public RevisionChange_MessagesMovedJsonAdapter(Moshi moshi) {
        // Requests the MessagesMovedArgs adapter with no qualifier annotations. "args" appears in
        // Moshi's error text if that request fails.
        JsonAdapter<MessagesMovedArgs> adapter = moshi.adapter(MessagesMovedArgs.class, EmptySet.INSTANCE, "args");
        this.argsAdapter = adapter;
    }

    /**
     * Given {"args":{...},"extra":[1,2]}, args is parsed and the whole array under "extra" is
     * skipped. {} and a nested null both end in a JsonDataException rather than a result.
     */
    @Override
    public final RevisionChange.MessagesMoved fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        MessagesMovedArgs res_arg = null;

        while(reader.hasNext()) {
            int selectResult = reader.selectName(this.options);
            MessagesMovedArgs tmp = null;

            switch (selectResult) {
                case 0:
                    tmp = this.argsAdapter.fromJson(reader);
                    if (tmp == null) {
                        // The helper only creates the exception, so an explicit throw is needed.
                        throw Util.unexpectedNull("args", "args", reader);
                    }

                    res_arg = tmp;
                    break;
                case -1:
                    // Skipping the name alone would misalign the reader. The value, however deeply
                    // nested, must be skipped too.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();
        // Null can only mean that "args" was absent, since a null value threw inside the loop.
        // Repeated "args" keys overwrite one another.
        if (res_arg == null) {
            throw Util.missingProperty("args", "args", reader);
        } else {
            return new RevisionChange.MessagesMoved(res_arg);
        }
    }

    /**
     * Emits {"args": ...}. value_.args is forwarded unchecked, leaving its null behaviour to
     * argsAdapter.
     */
    @Override
    public final void toJson(JsonWriter writer, RevisionChange.MessagesMoved value_) throws IOException {
        if (value_ == null) {
            // Null input is refused with NullPointerException. nullSafe() handles null by writing
            // JSON null before delegating here.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("args");
            this.argsAdapter.toJson(writer, value_.args);
            writer.endObject();
        }
    }

    /**
     * Human-readable label for this adapter in printed output.
     */
    @Override
    public final String toString() {
        return StringFormat.build(50, "GeneratedJsonAdapter(RevisionChange.MessagesMoved)");
    }
}
