/*
 * Wraps another JSON adapter so that JSON null reads as Java null and Java null writes as JSON
 * null; every other value is handled by the delegate.
 */
package json.adapters;

import json.JsonAdapter;
import json.JsonReader;
import json.JsonWriter;

import java.io.IOException;

public final class NullSafeAdapter<T> extends JsonAdapter<T> {
    public final JsonAdapter<T> delegate;

    public NullSafeAdapter(JsonAdapter<T> jsonAdapter) {
        this.delegate = jsonAdapter;
    }

    @Override
    public final T fromJson(JsonReader jsonReader) {
        T t;
        if (jsonReader.peek() == JsonReader.JsonToken.NULL) {
            // The null token must be consumed here, because the delegate is not called and the
            // reader would otherwise stay positioned on it.
            jsonReader.nextNull();
            t = null;
        } else {
            t = this.delegate.fromJson(jsonReader);
        }
        return t;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, T t) throws IOException {
        if (t == null) {
            jsonWriter.nullValue();
        } else {
            this.delegate.toJson(jsonWriter, t);
        }
    }

    @Override
    public final String toString() {
        return this.delegate + ".nullSafe()";
    }
}
