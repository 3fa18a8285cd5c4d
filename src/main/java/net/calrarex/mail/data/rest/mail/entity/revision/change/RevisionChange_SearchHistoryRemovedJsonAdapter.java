/*
 * Converts a RevisionChange.SearchHistoryRemoved between its object form and a JSON object that
 * has one used key, "args", containing a SearchHistoryRemovedArgs. That nested adapter is obtained
 * from Moshi once and kept in a final field. Reading goes over every key, saves the "args" value,
 * skips others, and constructs the change after endObject. Writing outputs an object containing
 * only "args".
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

import net.calrarex.mail.data.rest.mail.entity.revision.change.args.SearchHistoryRemovedArgs;

public final class RevisionChange_SearchHistoryRemovedJsonAdapter extends JsonAdapter<RevisionChange.SearchHistoryRemoved> {
    public final JsonAdapter<SearchHistoryRemovedArgs> argsAdapter;
    /**
     * Lets selectName compare names against pre-encoded bytes: "args" gives 0, and anything else
     * gives -1.
     */
    public final JsonReader.Options options = JsonReader.Options.of("args");

    public RevisionChange_SearchHistoryRemovedJsonAdapter(Moshi moshi) {
        // The empty set means no qualifier annotations, so Moshi's standard
        // SearchHistoryRemovedArgs adapter is used. "args" is reported if the lookup fails.
        JsonAdapter<SearchHistoryRemovedArgs> adapter = moshi.adapter(SearchHistoryRemovedArgs.class, EmptySet.INSTANCE, "args");
        this.argsAdapter = adapter;
    }

    /**
     * {"args":{...}} returns a SearchHistoryRemoved with the parsed args. {"a":0} skips "a" and
     * then throws for the missing args. A nested null result throws as an unexpected null. Both
     * cases throw JsonDataException, never returning null.
     */
    @Override
    public final RevisionChange.SearchHistoryRemoved fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        SearchHistoryRemovedArgs res_arg = null;

        while(reader.hasNext()) {
            int selectResult = reader.selectName(this.options);
            SearchHistoryRemovedArgs tmp = null;

            switch (selectResult) {
                case 0:
                    tmp = this.argsAdapter.fromJson(reader);
                    if (tmp == null) {
                        // unexpectedNull only constructs the exception, hence the explicit throw.
                        throw Util.unexpectedNull("args", "args", reader);
                    }

                    res_arg = tmp;
                    break;
                case -1:
                    // Removes an unrecognised entry completely, name and value, so the loop stays
                    // positioned at the next name.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();
        // Since null values were already rejected, null here means "args" was absent. If "args"
        // repeats, the last parsed value is kept.
        if (res_arg == null) {
            throw Util.missingProperty("args", "args", reader);
        } else {
            return new RevisionChange.SearchHistoryRemoved(res_arg);
        }
    }

    /**
     * Writes {"args": ...} and forwards value_.args unchecked, so argsAdapter governs how a null
     * field is written.
     */
    @Override
    public final void toJson(JsonWriter writer, RevisionChange.SearchHistoryRemoved value_) throws IOException {
        if (value_ == null) {
            // A null change throws NullPointerException. nullSafe() writes JSON null in front of
            // this method instead.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("args");
            this.argsAdapter.toJson(writer, value_.args);
            writer.endObject();
        }
    }

    /**
     * Identifying label returned when the adapter is printed.
     */
    @Override
    public final String toString() {
        return StringFormat.build(57, "GeneratedJsonAdapter(RevisionChange.SearchHistoryRemoved)");
    }
}
