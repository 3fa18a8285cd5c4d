/*
 * Reads and writes a RevisionChange.SearchHistoryUpdated as a JSON object carrying a single "args"
 * key mapped to a SearchHistoryUpdatedArgs. The constructor resolves the nested adapter through
 * Moshi, and both conversions reuse it. fromJson loops over the object's keys, retains "args",
 * skips unknown keys, and creates the change once the object is closed. toJson writes an object
 * that holds just "args".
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

import net.calrarex.mail.data.rest.mail.entity.revision.change.args.SearchHistoryUpdatedArgs;

public final class RevisionChange_SearchHistoryUpdatedJsonAdapter extends JsonAdapter<RevisionChange.SearchHistoryUpdated> {
    public final JsonAdapter<SearchHistoryUpdatedArgs> argsAdapter;
    /**
     * Key table used by selectName. A match on "args" returns 0, and any other name returns -1.
     */
    public final JsonReader.Options options = JsonReader.Options.of("args");

    public RevisionChange_SearchHistoryUpdatedJsonAdapter(Moshi moshi) {
        // Requests the SearchHistoryUpdatedArgs adapter with no qualifiers. "args" is the property
        // name Moshi uses in lookup errors.
        JsonAdapter<SearchHistoryUpdatedArgs> adapter = moshi.adapter(SearchHistoryUpdatedArgs.class, EmptySet.INSTANCE, "args");
        this.argsAdapter = adapter;
    }

    /**
     * Example: {"args":{...},"meta":{"k":1}} parses args, skips the whole "meta" object, and
     * returns the change. An absent "args", or null from the nested adapter, throws a
     * JsonDataException carrying the reader path.
     */
    @Override
    public final RevisionChange.SearchHistoryUpdated fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        SearchHistoryUpdatedArgs res_arg = null;

        while(reader.hasNext()) {
            int selectResult = reader.selectName(this.options);
            SearchHistoryUpdatedArgs tmp = null;

            switch (selectResult) {
                case 0:
                    tmp = this.argsAdapter.fromJson(reader);
                    if (tmp == null) {
                        // The Util call yields the exception, and this line throws it.
                        throw Util.unexpectedNull("args", "args", reader);
                    }

                    res_arg = tmp;
                    break;
                case -1:
                    // Both calls are needed: skipName drops the key and skipValue drops its value,
                    // which may be a nested structure, keeping the reader aligned.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();
        // With null values already rejected, a null here can only come from a missing "args" key.
        // Duplicate keys leave the last value.
        if (res_arg == null) {
            throw Util.missingProperty("args", "args", reader);
        } else {
            return new RevisionChange.SearchHistoryUpdated(res_arg);
        }
    }

    /**
     * Emits {"args": ...}, passing value_.args directly to argsAdapter, which handles a null field
     * in its own way.
     */
    @Override
    public final void toJson(JsonWriter writer, RevisionChange.SearchHistoryUpdated value_) throws IOException {
        if (value_ == null) {
            // A null change is not written. Wrapping the adapter in nullSafe() writes JSON null
            // before this check.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("args");
            this.argsAdapter.toJson(writer, value_.args);
            writer.endObject();
        }
    }

    /**
     * Descriptive string naming the adapter for logs and debugging.
     */
    @Override
    public final String toString() {
        return StringFormat.build(57, "GeneratedJsonAdapter(RevisionChange.SearchHistoryUpdated)");
    }
}
