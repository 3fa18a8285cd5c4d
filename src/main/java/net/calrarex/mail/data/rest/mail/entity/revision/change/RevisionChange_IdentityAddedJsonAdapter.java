/*
 * Serialises an IdentityAdded revision change as a JSON object holding its IdentityAddedArgs under
 * one key, and parses that shape back. The nested value is converted by an adapter that Moshi
 * resolves once in the constructor; fromJson skips unknown keys and throws if args is null or
 * never appears, and toJson writes the single key. No state changes after construction.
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

import net.calrarex.mail.data.rest.mail.entity.revision.change.args.IdentityAddedArgs;

/**
 * Maps RevisionChange.IdentityAdded to a JSON object whose only key is "args". The key is required and may
 * not be null.
 */
public final class RevisionChange_IdentityAddedJsonAdapter extends JsonAdapter<RevisionChange.IdentityAdded> {
    /**
     * Resolved with no qualifiers; "args" is passed only so Moshi can name the property if the
     * lookup fails.
     */
    public final JsonAdapter<IdentityAddedArgs> argsAdapter;
    /**
     * A match on "args" returns 0 from selectName; every other key returns -1.
     */
    public final JsonReader.Options options = JsonReader.Options.of("args");

    public RevisionChange_IdentityAddedJsonAdapter(Moshi moshi) {
        this.argsAdapter = moshi.adapter(IdentityAddedArgs.class, EmptySet.INSTANCE, "args");
    }

    @Override
    public final RevisionChange.IdentityAdded fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        IdentityAddedArgs args = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case 0:
                    // The nested adapter reads the whole value, object or not, and its result
                    // replaces any earlier args from a duplicate key.
                    args = this.argsAdapter.fromJson(reader);
                    if (args == null) {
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
        reader.endObject();
        // Example: the input {} leaves args null after the loop, so a missingProperty
        // JsonDataException is thrown here.
        if (args == null) {
            throw Util.missingProperty("args", "args", reader);
        }
        return new RevisionChange.IdentityAdded(args);
    }

    @Override
    public final void toJson(JsonWriter writer, RevisionChange.IdentityAdded value_) throws IOException {
        // Refuses a null change; nullable values go through nullSafe().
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
        // Returns the text util.StringFormat makes from the label.
        return StringFormat.build(50, "GeneratedJsonAdapter(RevisionChange.IdentityAdded)");
    }
}
