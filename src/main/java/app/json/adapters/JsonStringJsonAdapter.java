/*
 * Reads any JSON value into a JsonString holding its text, and writes a JsonString back by copying
 * that text unchanged into the output. Reading parses the value into plain objects and serialises
 * them again with a lazily created adapter.
 */
package app.json.adapters;

import app.draft.conflict.ServiceProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import kotlin.io.CloseableKt;
import okio.BufferedSink;

import java.io.IOException;

public final class JsonStringJsonAdapter extends JsonAdapter {
    public final Moshi moshi;
    public final Lazy adapter;

    public JsonStringJsonAdapter(Moshi moshi) {
        super();
        this.moshi = moshi;

        ServiceProvider adapterProvider = new ServiceProvider(3, this);
        adapter = LazyKt.lazy(adapterProvider);
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        JsonAdapter typeAdapter = (JsonAdapter) adapter.getValue();
        Object value = reader.readJsonValue();
        // The value is written back as JSON text, the raw form toJson writes.
        return new JsonString(typeAdapter.toJson(value));
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        JsonString json = (JsonString) value;
        BufferedSink sink = writer.valueSink();
        try {
            String content;
            // A null wrapper or null content writes an empty object, {}.
            if (json == null || (content = json.content) == null) {
                content = "{}";
            }
            // The text goes out as it is, without checks, so it must already be valid JSON for the
            // output to stay valid.
            sink.writeUtf8(content);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(sink, e);
            }
        }

        // The value sink must be closed before the writer is used again; the catch branch closes
        // it on failure as well.
        sink.close();
    }
}
