/*
 * Parses and writes a RevisionChange.SearchHistoryAdded as a JSON object whose one meaningful key
 * is "args", holding a SearchHistoryAddedArgs. The adapter for that nested value comes from Moshi
 * in the constructor and serves both directions. fromJson scans all keys, stores the "args" value,
 * ignores the rest, and returns a new change only after the object is fully read. toJson writes
 * back an object with only that key.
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

import net.calrarex.mail.data.rest.mail.entity.revision.change.args.SearchHistoryAddedArgs;

public final class RevisionChange_SearchHistoryAddedJsonAdapter extends JsonAdapter<RevisionChange.SearchHistoryAdded> {
    public final JsonAdapter<SearchHistoryAddedArgs> argsAdapter;
    /**
     * Prepared name list: selectName returns 0 on "args" and -1 for any name not listed.
     */
    public final JsonReader.Options options = JsonReader.Options.of("args");

    public RevisionChange_SearchHistoryAddedJsonAdapter(Moshi moshi) {
        // Asks Moshi for the SearchHistoryAddedArgs adapter without qualifier annotations. "args"
        // is the field label in any lookup error.
        JsonAdapter<SearchHistoryAddedArgs> adapter = moshi.adapter(SearchHistoryAddedArgs.class, EmptySet.INSTANCE, "args");
        this.argsAdapter = adapter;
    }

    /**
     * Trace: {"x":true,"args":{...}} skips x, parses args and returns the change. If "args" is
     * missing, or the nested adapter yields null, a JsonDataException naming "args" and the
     * reader's path is thrown instead.
     */
    @Override
    public final RevisionChange.SearchHistoryAdded fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        SearchHistoryAddedArgs res_arg = null;

        while(reader.hasNext()) {
            int selectResult = reader.selectName(this.options);
            SearchHistoryAddedArgs tmp = null;

            switch (selectResult) {
                case 0:
                    tmp = this.argsAdapter.fromJson(reader);
                    if (tmp == null) {
                        // The helper returns the exception, so it is thrown explicitly.
                        throw Util.unexpectedNull("args", "args", reader);
                    }

                    res_arg = tmp;
                    break;
                case -1:
                    // An ignored key needs its value skipped as well. Otherwise the following
                    // selectName would read that value as a name.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();
        // res_arg is null only without any "args" key, since null values were rejected while
        // looping. A second "args" replaces the first.
        if (res_arg == null) {
            throw Util.missingProperty("args", "args", reader);
        } else {
            return new RevisionChange.SearchHistoryAdded(res_arg);
        }
    }

    /**
     * Produces {"args": ...} and lets argsAdapter write value_.args, including whatever it does
     * with a null field.
     */
    @Override
    public final void toJson(JsonWriter writer, RevisionChange.SearchHistoryAdded value_) throws IOException {
        if (value_ == null) {
            // Refuses a null change. Wrap with nullSafe() to have JSON null written before this
            // method runs.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("args");
            this.argsAdapter.toJson(writer, value_.args);
            writer.endObject();
        }
    }

    /**
     * Printable label that identifies this adapter and its target type.
     */
    @Override
    public final String toString() {
        return StringFormat.build(55, "GeneratedJsonAdapter(RevisionChange.SearchHistoryAdded)");
    }
}
