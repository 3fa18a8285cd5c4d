/*
 * Converts a PowSubmitBody to and from a JSON object with the keys "id" and "resolution". The id
 * is read through a String adapter, and the resolution subtree is handed to the adapter Moshi
 * supplies for PowSubmitBody.Resolution. Both adapters are looked up once in the constructor and
 * reused on every call. fromJson accepts the keys in any order, skips unknown ones, and throws
 * Moshi's JsonDataException on an explicit null or a missing key. toJson writes id before
 * resolution.
 */
package net.calrarex.mail.data.rest.proofofwork.entity;

import strings.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class PowSubmitBodyJsonAdapter extends JsonAdapter {
    public final JsonAdapter<PowSubmitBody.Resolution> resolutionAdapter;

    /**
     * The array order fixes the indices that fromJson tests: selectName returns 0 for "id" and 1
     * for "resolution".
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[] { "id", "resolution" });

    public final JsonAdapter<String> stringAdapter;

    public PowSubmitBodyJsonAdapter(Moshi moshi) {
        Class<String> stringClass = String.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(stringClass, emptySet, "id");
        this.resolutionAdapter = moshi.adapter(PowSubmitBody.Resolution.class, emptySet, "resolution");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        PowSubmitBody.Resolution resolution = null;
        String id = null;
        while (reader.hasNext()) {
            // A result of -1 means the name is not in options. selectName leaves that name unread,
            // so both the name and its value must be skipped to keep the reader in step.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        // A repeated "resolution" key overwrites the earlier value, so the last
                        // occurrence wins.
                        resolution = this.resolutionAdapter.fromJson(reader);
                        if (resolution == null) {
                            throw Util.unexpectedNull("resolution", "resolution", reader);
                        }
                    }
                } else {
                    id = this.stringAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }

        reader.endObject();
        // id is tested first, so an object lacking both keys reports id as the missing property.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (resolution != null) {
            return new PowSubmitBody(id, resolution);
        } else {
            throw Util.missingProperty("resolution", "resolution", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // The cast is unchecked against the generic type, so passing anything other than a
        // PowSubmitBody fails with ClassCastException.
        PowSubmitBody body = (PowSubmitBody) value;
        if (body != null) {
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, body.id);
            writer.name("resolution");
            this.resolutionAdapter.toJson(writer, body.resolution);
            writer.endObject();
        } else {
            // A null body is refused instead of being written as JSON null. Callers that need null
            // must wrap this adapter with nullSafe().
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public final String toString() {
        return StringFormat.format(35, "GeneratedJsonAdapter(PowSubmitBody)");
    }
}
