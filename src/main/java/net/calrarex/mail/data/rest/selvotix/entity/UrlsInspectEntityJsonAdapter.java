/*
 * Converts UrlsInspectEntity to and from a JSON object with a single required member, status,
 * holding an array of strings. The parsed list goes into the constructor, which also exposes it as
 * urls. Writing emits only status, so the urls field never appears in the output JSON.
 */
package net.calrarex.mail.data.rest.selvotix.entity;

import format.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

public final class UrlsInspectEntityJsonAdapter extends JsonAdapter<UrlsInspectEntity> {
    public final JsonReader.Options options;
    /**
     * Built from a List<String> parameterized type so that the element type survives the lookup.
     */
    public final JsonAdapter<List<String>> statusListAdapter;

    @Override
    public final UrlsInspectEntity fromJson(final JsonReader reader) throws IOException {
        List<String> statusList = null;
        reader.beginObject();

        // The body of the outer loop ends in a return or a throw, so it runs once.
        while (true) {
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        statusList = this.statusListAdapter.fromJson(reader);
                        // A JSON null for status fails at once; an empty array passes and gives
                        // empty lists in both fields.
                        if (statusList == null) {
                            throw Util.unexpectedNull("statusList", "status", reader);
                        }
                        break;
                }
            }

            reader.endObject();
            // If no status key was seen, the read fails even when other members were present.
            if (statusList == null) {
                throw Util.missingProperty("statusList", "status", reader);
            } else {
                return new UrlsInspectEntity(statusList);
            }
        }
    }

    @Override
    public final void toJson(final JsonWriter writer, final UrlsInspectEntity value) throws IOException {
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("status");
            // Only statusList is written; because urls is the same list, nothing is lost on a
            // round trip.
            this.statusListAdapter.toJson(writer, value.statusList);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        // The 39 equals the character count of the label string.
        return StringFormat.build(39, "GeneratedJsonAdapter(UrlsInspectEntity)");
    }

    public UrlsInspectEntityJsonAdapter(final Moshi moshi) {
        this.options = JsonReader.Options.of("status");
        final Type type = Types.newParameterizedType(List.class, String.class);
        this.statusListAdapter = moshi.adapter(type, EmptySet.INSTANCE, "statusList");
    }
}
