/*
 * Handles JSON conversion for RevisionChange.VacationAutoreplyUpdate, an object with one
 * recognised key, "args", holding a VacationAutoreplyUpdateArgs. The nested adapter is fetched
 * from Moshi in the constructor and kept for all calls. fromJson walks the object key by key,
 * keeps "args", discards anything unknown, and constructs the change after the object is fully
 * consumed. toJson writes the same single-key object. The only shared state is two final fields
 * set at construction.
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

import net.calrarex.mail.data.rest.mail.entity.revision.change.args.VacationAutoreplyUpdateArgs;

public final class RevisionChange_VacationAutoreplyUpdateJsonAdapter extends JsonAdapter<RevisionChange.VacationAutoreplyUpdate> {
    public final JsonAdapter<VacationAutoreplyUpdateArgs> argsAdapter;
    /**
     * Pre-built name list: selectName maps "args" to 0 and returns -1 for any name not in the
     * list.
     */
    public final JsonReader.Options options = JsonReader.Options.of("args");

    public RevisionChange_VacationAutoreplyUpdateJsonAdapter(Moshi moshi) {
        // An empty annotation set selects Moshi's unqualified VacationAutoreplyUpdateArgs adapter.
        // "args" names the property in lookup failures.
        JsonAdapter<VacationAutoreplyUpdateArgs> adapter = moshi.adapter(VacationAutoreplyUpdateArgs.class, EmptySet.INSTANCE, "args");
        this.argsAdapter = adapter;
    }

    /**
     * {"args":{...}} returns the change wrapping the parsed args. {"enabled":true} skips that key
     * and then throws because args is missing. A null nested result throws as an unexpected null.
     * Both failures are JsonDataException with the path attached.
     */
    @Override
    public final RevisionChange.VacationAutoreplyUpdate fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        VacationAutoreplyUpdateArgs res_arg = null;

        while(reader.hasNext()) {
            int selectResult = reader.selectName(this.options);
            VacationAutoreplyUpdateArgs tmp = null;

            switch (selectResult) {
                case 0:
                    tmp = this.argsAdapter.fromJson(reader);
                    if (tmp == null) {
                        // unexpectedNull returns rather than throws, so the throw is explicit.
                        throw Util.unexpectedNull("args", "args", reader);
                    }

                    res_arg = tmp;
                    break;
                case -1:
                    // The unknown key's name and its entire value are both skipped. If the value
                    // were left, it would be read next as though it were a name.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();
        // Null values already failed in the loop, so this branch runs only when "args" never
        // appeared. A repeated "args" overwrites the earlier one.
        if (res_arg == null) {
            throw Util.missingProperty("args", "args", reader);
        } else {
            return new RevisionChange.VacationAutoreplyUpdate(res_arg);
        }
    }

    /**
     * Writes {"args": ...} by delegating value_.args to argsAdapter, which determines what a null
     * field produces.
     */
    @Override
    public final void toJson(JsonWriter writer, RevisionChange.VacationAutoreplyUpdate value_) throws IOException {
        if (value_ == null) {
            // Throws on a null change. nullSafe() writes JSON null for null values before
            // delegating to this method.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("args");
            this.argsAdapter.toJson(writer, value_.args);
            writer.endObject();
        }
    }

    /**
     * Readable label naming this adapter and its target type when printed.
     */
    @Override
    public final String toString() {
        return StringFormat.build(60, "GeneratedJsonAdapter(RevisionChange.VacationAutoreplyUpdate)");
    }
}
