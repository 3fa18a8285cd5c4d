/*
 * Reads and writes ApplicationAccountReadyArgs as a JSON object with one optional messages key.
 * Unlike the event adapters, fromJson never fails because the value is missing or null: it starts
 * from null, keeps the last messages value seen, and skips unknown keys. So {} yields an instance
 * whose count is null.
 */
package net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs;

import strings.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class ApplicationAccountReadyArgsJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Long> messagesAdapter;

    public ApplicationAccountReadyArgsJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("messages");
        // Long.class is the boxed type, so the adapter Moshi returns can carry null, matching the
        // nullable field.
        this.messagesAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "messages");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        jsonReader.beginObject();
        Long messages = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    // There is no null check here: a JSON null simply leaves messages null, and a
                    // repeated key keeps its last value.
                    messages = this.messagesAdapter.fromJson(jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // The instance is built unconditionally once the object closes, since the single field is
        // optional.
        return new ApplicationAccountReadyArgs(messages);
    }

    @Override
    public final String toString() {
        return StringFormat.build(49, "GeneratedJsonAdapter(ApplicationAccountReadyArgs)");
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        ApplicationAccountReadyArgs applicationAccountReadyArgs = (ApplicationAccountReadyArgs) value;
        if (applicationAccountReadyArgs == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("messages");
        // The count is passed as is, null included, so how a null is written is left to
        // messagesAdapter.
        this.messagesAdapter.toJson(jsonWriter, applicationAccountReadyArgs.messages);
        jsonWriter.endObject();
    }
}
