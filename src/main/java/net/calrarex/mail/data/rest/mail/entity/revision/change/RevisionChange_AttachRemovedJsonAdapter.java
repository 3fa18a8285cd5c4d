/*
 * Converts a RevisionChange.AttachRemoved to and from a JSON object, delegating the nested value
 * to an AttachRemovedArgs adapter. Reading fills a local, checks it after the object closes, then
 * builds the change. Writing emits the same single key.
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

import net.calrarex.mail.data.rest.mail.entity.revision.change.args.AttachRemovedArgs;

/**
 * Maps RevisionChange.AttachRemoved to a JSON object whose only key is "args". The key is required and may
 * not be null.
 */
public final class RevisionChange_AttachRemovedJsonAdapter extends JsonAdapter<RevisionChange.AttachRemoved> {
    /**
     * Obtained once in the constructor and used in both directions, so the args encoding is
     * whatever Moshi supplies for AttachRemovedArgs.
     */
    public final JsonAdapter<AttachRemovedArgs> argsAdapter;
    public final JsonReader.Options options = JsonReader.Options.of("args");

    public RevisionChange_AttachRemovedJsonAdapter(Moshi moshi) {
        this.argsAdapter = moshi.adapter(AttachRemovedArgs.class, EmptySet.INSTANCE, "args");
    }

    @Override
    public final RevisionChange.AttachRemoved fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Null here means no "args" key has been read yet, and the check after endObject depends
        // on this.
        AttachRemovedArgs args = null;
        while (reader.hasNext()) {
            // With only one option, selectName can return just 0 or -1, so these two cases cover
            // every key.
            switch (reader.selectName(this.options)) {
                case 0:
                    args = this.argsAdapter.fromJson(reader);
                    if (args == null) {
                        // A null from the nested adapter throws at once, with the key name and the
                        // reader's current path.
                        throw Util.unexpectedNull("args", "args", reader);
                    }
                    break;
                case -1:
                    // Extra keys, "name" among them, are skipped with their values.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        // Closing the object first means the reader has consumed all of it before a missing key is
        // reported.
        reader.endObject();
        if (args == null) {
            throw Util.missingProperty("args", "args", reader);
        }
        return new RevisionChange.AttachRemoved(args);
    }

    @Override
    public final void toJson(JsonWriter writer, RevisionChange.AttachRemoved value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("args");
        this.argsAdapter.toJson(writer, value_.args);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 50 equals the length of the literal it is passed with.
        return StringFormat.build(50, "GeneratedJsonAdapter(RevisionChange.AttachRemoved)");
    }
}
