/*
 * Converts UrlsInspectBody to and from a JSON object whose single required member urls holds an
 * array of strings. The list is read and written by a List<String> adapter that Moshi builds from
 * a parameterized type. A null or absent urls member fails, while unknown members are skipped.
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

public final class UrlsInspectBodyJsonAdapter extends JsonAdapter<UrlsInspectBody> {
    public final JsonReader.Options options;
    /**
     * Handles the whole array; element parsing is left to the adapter Moshi returns for
     * List<String>.
     */
    public final JsonAdapter<List<String>> urlListAdapter;

    @Override
    public final UrlsInspectBody fromJson(final JsonReader reader) throws IOException {
        List<String> urlList = null;
        reader.beginObject();

        // The body of the outer loop ends in a return or a throw, so it runs once.
        while (true) {
            while (reader.hasNext()) {
                switch(reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        urlList = this.urlListAdapter.fromJson(reader);
                        if (urlList == null) {
                            // The error carries both the Java name urlList and the JSON name urls,
                            // so messages can refer to either side.
                            throw Util.unexpectedNull("urlList", "urls", reader);
                        }
                        break;
                }
            }

            reader.endObject();
            if (urlList == null) {
                // An empty array is accepted here; only a missing urls member fails.
                throw Util.missingProperty("urlList", "urls", reader);
            } else {
                return new UrlsInspectBody(urlList);
            }
        }
    }

    @Override
    public final void toJson(final JsonWriter writer, final UrlsInspectBody value) throws IOException {
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("urls");
            // The list is written under the JSON name urls, not under the field name.
            this.urlListAdapter.toJson(writer, value.urlList);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        // The 37 equals the character count of the label string.
        return StringFormat.build(37, "GeneratedJsonAdapter(UrlsInspectBody)");
    }

    public UrlsInspectBodyJsonAdapter(final Moshi moshi) {
        this.options = JsonReader.Options.of("urls");
        // A parameterized type keeps the String element type, which a plain List.class lookup
        // would lose.
        final Type type = Types.newParameterizedType(List.class, String.class);
        this.urlListAdapter = moshi.adapter(type, EmptySet.INSTANCE, "urlList");
    }
}
