/*
 * Stands for every subtype without a registered label. Reading skips the whole value and returns
 * one fixed Unsupported instance. Writing always throws, naming the registered types of the owning
 * factory.
 */
package app.json.adapters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import net.calrarex.mail.data.websocket.broker.message.entity.analytics.Event;

import java.io.IOException;

public final class UnlabeledFallbackJsonAdapter extends JsonAdapter<Object> {
    /**
     * The same instance is returned for every skipped value, so callers receive a shared object.
     */
    public final Event.Unsupported value;
    public final IntLabelPolymorphicFactory<Object> owner;

    public UnlabeledFallbackJsonAdapter(Event.Unsupported value, IntLabelPolymorphicFactory owner) {
        super();
        this.value = value;
        this.owner = owner;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        reader.skipValue();
        return value;
    }

    @Override
    public void toJson(JsonWriter writer, Object value) {
        Object types = owner.types;
        Class<?> valueClass = value != null ? value.getClass() : null;
        throw new IllegalArgumentException("Expected one of " + types + " but found " + value + ", a " + valueClass + ". Register this subtype.");
    }
}
