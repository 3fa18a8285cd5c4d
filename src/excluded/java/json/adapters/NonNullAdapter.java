/*
 * Wraps another JSON adapter and rejects nulls in both directions, throwing JsonDataException with
 * the reader's or writer's current path; every non-null value goes straight to the delegate.
 */
package json.adapters;

import json.JsonAdapter;
import json.JsonDataException;
import json.JsonReader;
import json.JsonWriter;

import java.io.IOException;

public final class NonNullAdapter<T> extends JsonAdapter<T> {
    public final JsonAdapter<T> delegate;

    public NonNullAdapter(JsonAdapter<T> jsonAdapter) {
        this.delegate = jsonAdapter;
    }

    @Override
    public final T fromJson(JsonReader jsonReader) {
        // peek only inspects the next token, so the delegate still receives the value unconsumed;
        // on a null the token stays in the reader when the exception is thrown.
        if (jsonReader.peek() != JsonReader.JsonToken.NULL) {
            return delegate.fromJson(jsonReader);
        }
        throw new JsonDataException("Unexpected null at " + jsonReader.getPath());
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, T t) throws IOException {
        if (t != null) {
            delegate.toJson(jsonWriter, t);
        } else {
            throw new JsonDataException("Unexpected null at " + jsonWriter.getPath());
        }
    }

    @Override
    public final String toString() {
        return delegate + ".nonNull()";
    }
}
