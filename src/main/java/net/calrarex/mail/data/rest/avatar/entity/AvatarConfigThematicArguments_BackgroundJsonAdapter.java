/*
 * Converts the one-field Background value to and from a JSON object of the form {"color": <int>}.
 * The constructor prepares a key table and gets the primitive int adapter from the given Moshi
 * instance, and both directions pass the color through that adapter. Reading ignores unknown keys
 * but fails unless a non-null color is present.
 */
package net.calrarex.mail.data.rest.avatar.entity;

import format.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class AvatarConfigThematicArguments_BackgroundJsonAdapter extends JsonAdapter<AvatarConfigThematicArguments.Background> {
    public final JsonAdapter<Integer> colorAdapter;
    public final JsonReader.Options options;

    public AvatarConfigThematicArguments_BackgroundJsonAdapter(Moshi moshi) {
        // Index 0 in this table is "color". selectName in fromJson returns that index, or -1 for
        // any other key.
        this.options = JsonReader.Options.of("color");
        JsonAdapter<Integer> adapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "color");
        this.colorAdapter = adapter;
    }

    @Override
    public void toJson(JsonWriter writer, AvatarConfigThematicArguments.Background _value) throws IOException {
        if (_value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("color");
        this.colorAdapter.toJson(writer, _value.color);
        writer.endObject();
    }

    @Override
    public AvatarConfigThematicArguments.Background fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Integer color = null;
        while (reader.hasNext()) {
            // Unknown keys are skipped, name and value together, so extra fields do not break
            // parsing. A repeated "color" key overwrites the earlier value.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    color = this.colorAdapter.fromJson(reader);
                    if (color == null) {
                        throw Util.unexpectedNull("color", "color", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // A null here means the key never appeared, so it is reported as a missing property rather
        // than an unexpected null.
        if (color != null) {
            return new AvatarConfigThematicArguments.Background(color.intValue());
        }
        throw Util.missingProperty("color", "color", reader);
    }

    @Override
    public String toString() {
        return StringFormat.build(62, "GeneratedJsonAdapter(AvatarConfigThematicArguments.Background)");
    }
}
