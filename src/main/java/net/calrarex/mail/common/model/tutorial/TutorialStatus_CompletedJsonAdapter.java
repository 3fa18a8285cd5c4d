/*
 * Reads and writes TutorialStatus.Completed as a JSON object that carries no properties of its
 * own. Reading enters the object, skips every name and value because the options list is empty,
 * and returns a fresh Completed. Writing emits an empty object.
 */
package net.calrarex.mail.common.model.tutorial;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import util.StringFormat;

import java.io.IOException;

public final class TutorialStatus_CompletedJsonAdapter extends JsonAdapter<TutorialStatus.Completed> {
    /**
     * With no names listed, selectName never matches, so every key falls through to the default
     * branch.
     */
    public final JsonReader.Options options = JsonReader.Options.of();

    public TutorialStatus_CompletedJsonAdapter(Moshi moshi) {
    }

    @Override
    public TutorialStatus.Completed fromJson(JsonReader reader) throws IOException {
        reader.beginObject();

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                default:
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped before the next hasNext call.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        return new TutorialStatus.Completed();
    }

    @Override
    public void toJson(JsonWriter writer, TutorialStatus.Completed value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.format(46, "GeneratedJsonAdapter(TutorialStatus.Completed)");
    }
}
