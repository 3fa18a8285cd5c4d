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
     * The branches below test indexes in this order: 0 is "getUrl", 1 "uploadUrl", 2 "removeUrl".
     * Reordering these names means reordering the branches.
     */
    public final JsonReader.Options options = JsonReader.Options.a("getUrl", "uploadUrl", "removeUrl");

    public final JsonAdapter<String> stringAdapter;

    public EndpointsJsonAdapter(Moshi moshi) {
        // One string adapter serves all three fields.
        this.stringAdapter = moshi.b(String.class, EmptySet.s, "getUrl");
    }

    @Override
    public final Object a(JsonReader reader) {
        reader.d();
        String url = null;
        String uploadUrl = null;
        String removeUrl = null;
        // A repeated key overwrites the earlier value, so the last one wins. An explicit null
        // throws at once. A key that never appears throws only after the object is closed.
        while (reader.j()) {
            int i = reader.V(this.options);
            if (i != -1) {
                JsonAdapter<String> jsonAdapter = this.stringAdapter;
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            continue;
                        } else {
                            removeUrl = jsonAdapter.a(reader);
                            if (removeUrl == null) {
                                throw Util.l("removeUrl", "removeUrl", reader);
                            }
                        }
                    } else {
                        uploadUrl = jsonAdapter.a(reader);
                        if (uploadUrl == null) {
                            throw Util.l("uploadUrl", "uploadUrl", reader);
                        }
                    }
                } else {
                    url = jsonAdapter.a(reader);
                    if (url == null) {
                        throw Util.l("getUrl", "getUrl", reader);
                    }
                }
            } else {
                reader.X();
                reader.a0();
            }
        }
        reader.f();
        // Missing keys are checked in field order, so with several missing only the first is
        // named.
        if (url == null) {
            throw Util.f("getUrl", "getUrl", reader);
        } else if (uploadUrl == null) {
            throw Util.f("uploadUrl", "uploadUrl", reader);
        } else if (removeUrl != null) {
            return new Endpoints(url, uploadUrl, removeUrl);
        } else {
            throw Util.f("removeUrl", "removeUrl", reader);
        }
    }

    @Override
    public final void f(JsonWriter writer, Object value) throws IOException {
        Endpoints endpoints = (Endpoints) value;
        if (endpoints != null) {
            writer.e();
            writer.r("getUrl");
            JsonAdapter<String> jsonAdapter = this.stringAdapter;
            jsonAdapter.f(writer, endpoints.url);
            writer.r("uploadUrl");
            jsonAdapter.f(writer, endpoints.uploadUrl);
            writer.r("removeUrl");
            jsonAdapter.f(writer, endpoints.removeUrl);
            writer.j();
            return;
        }
        // A null value throws instead of being written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 31 is the length of the text that follows: 21 + 9 + 1.
        return StringFormat.build(31, "GeneratedJsonAdapter(Endpoints)");
    }
}
