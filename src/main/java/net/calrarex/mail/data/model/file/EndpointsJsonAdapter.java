/*
 * Converts Endpoints to and from a JSON object with keys "getUrl", "uploadUrl" and "removeUrl".
 * Reading walks the object once, matches each key against the prepared options and decodes every
 * value through one shared String adapter. Writing emits the three keys in that fixed order. A key
 * given an explicit null fails at once, while a key that never appears is only detected after the
 * object closes; both cases end in an exception, so no partial Endpoints is ever returned.
 */
package net.calrarex.mail.data.model.file;

import format.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class EndpointsJsonAdapter extends JsonAdapter {
    /**
     * The index selectName returns is the position in this list: 0 for "getUrl", 1 for
     * "uploadUrl", 2 for "removeUrl", and -1 for any other name.
     */
    public final JsonReader.Options options = JsonReader.Options.of("getUrl", "uploadUrl", "removeUrl");

    public final JsonAdapter<String> stringAdapter;

    public EndpointsJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "getUrl");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        String url = null;
        String uploadUrl = null;
        String removeUrl = null;
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            int i = reader.selectName(this.options);
            if (i != -1) {
                JsonAdapter<String> jsonAdapter = this.stringAdapter;
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            continue;
                        } else {
                            removeUrl = jsonAdapter.fromJson(reader);
                            if (removeUrl == null) {
                                throw Util.unexpectedNull("removeUrl", "removeUrl", reader);
                            }
                        }
                    } else {
                        uploadUrl = jsonAdapter.fromJson(reader);
                        if (uploadUrl == null) {
                            throw Util.unexpectedNull("uploadUrl", "uploadUrl", reader);
                        }
                    }
                } else {
                    url = jsonAdapter.fromJson(reader);
                    if (url == null) {
                        throw Util.unexpectedNull("getUrl", "getUrl", reader);
                    }
                }
            } else {
                // An unknown name is consumed together with its value, whatever that value's
                // shape, so the loop stays in step with the stream.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // The checks run in field order, so when several keys are missing the error names the
        // first of them, "getUrl" before the others.
        if (url == null) {
            throw Util.missingProperty("getUrl", "getUrl", reader);
        } else if (uploadUrl == null) {
            throw Util.missingProperty("uploadUrl", "uploadUrl", reader);
        } else if (removeUrl != null) {
            return new Endpoints(url, uploadUrl, removeUrl);
        } else {
            throw Util.missingProperty("removeUrl", "removeUrl", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Endpoints endpoints = (Endpoints) value;
        if (endpoints != null) {
            writer.beginObject();
            writer.name("getUrl");
            JsonAdapter<String> jsonAdapter = this.stringAdapter;
            jsonAdapter.toJson(writer, endpoints.url);
            writer.name("uploadUrl");
            jsonAdapter.toJson(writer, endpoints.uploadUrl);
            writer.name("removeUrl");
            jsonAdapter.toJson(writer, endpoints.removeUrl);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // The first argument equals the length of the label, 31 characters.
        return StringFormat.build(31, "GeneratedJsonAdapter(Endpoints)");
    }
}
