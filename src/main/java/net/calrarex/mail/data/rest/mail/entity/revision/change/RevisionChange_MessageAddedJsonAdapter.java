/*
 * Converts a RevisionChange.MessageAdded to and from a JSON object whose single recognised key is
 * "args". The nested value is handled by a MessageAddedArgs adapter that Moshi supplies once, at
 * construction. fromJson walks every key of the object, keeps the "args" value and skips the rest,
 * and builds the change only after the object is closed. toJson writes that same one-key shape.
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

import net.calrarex.mail.data.rest.mail.entity.revision.change.args.MessageAddedArgs;

public final class RevisionChange_MessageAddedJsonAdapter extends JsonAdapter<RevisionChange.MessageAdded> {
    public final JsonAdapter<MessageAddedArgs> argsAdapter;
    /**
     * Pre-encoded key list for selectName: "args" matches as index 0, and any other key gives -1.
     */
    public final JsonReader.Options options = JsonReader.Options.of("args");

    public RevisionChange_MessageAddedJsonAdapter(Moshi moshi) {
        // The empty annotation set requests the plain MessageAddedArgs adapter, and "args" is the
        // property name Moshi reports if this lookup fails.
        JsonAdapter<MessageAddedArgs> adapter = moshi.adapter(MessageAddedArgs.class, EmptySet.INSTANCE, "args");
        this.argsAdapter = adapter;
    }

    /**
     * For example, {"args":{...},"x":1} parses args and skips x. {} fails as a missing property,
     * and a null from the nested adapter fails as an unexpected null. Both failures are
     * JsonDataExceptions that carry the reader's path.
     */
    @Override
    public final RevisionChange.MessageAdded fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        MessageAddedArgs res_arg = null;

        while(reader.hasNext()) {
            int selectResult = reader.selectName(this.options);
            MessageAddedArgs tmp = null;

            switch (selectResult) {
                case 0:
                    tmp = this.argsAdapter.fromJson(reader);
                    if (tmp == null) {
                        // Util.unexpectedNull only builds the exception, which is why it is thrown
                        // here.
                        throw Util.unexpectedNull("args", "args", reader);
                    }

                    res_arg = tmp;
                    break;
                case -1:
                    // Both the unknown name and its value must be consumed, or the next selectName
                    // would land on a leftover value.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();
        // res_arg is null here only when no "args" key appeared, because null values were already
        // rejected. A repeated "args" key overwrites the earlier one.
        if (res_arg == null) {
            throw Util.missingProperty("args", "args", reader);
        } else {
            return new RevisionChange.MessageAdded(res_arg);
        }
    }

    /**
     * Writes {"args": ...} through the shared nested adapter. value_.args is passed on without a
     * check, so that adapter decides what to do with it.
     */
    @Override
    public final void toJson(JsonWriter writer, RevisionChange.MessageAdded value_) throws IOException {
        if (value_ == null) {
            // A null change is refused here. Wrapping with nullSafe() writes JSON null before this
            // method is ever called.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("args");
            this.argsAdapter.toJson(writer, value_.args);
            writer.endObject();
        }
    }

    /**
     * Readable name for this adapter when it is printed or logged.
     */
    @Override
    public final String toString() {
        return StringFormat.build(49, "GeneratedJsonAdapter(RevisionChange.MessageAdded)");
    }
}
