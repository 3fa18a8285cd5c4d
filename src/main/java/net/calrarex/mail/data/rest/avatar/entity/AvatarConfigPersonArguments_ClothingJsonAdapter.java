/*
 * Turns a JSON object with a single required integer key, color, into
 * AvatarConfigPersonArguments.Clothing and writes it back the same way. Unrecognised keys are
 * skipped, and a null or missing color raises a Moshi error.
 */
package net.calrarex.mail.data.rest.avatar.entity;

import strings.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class AvatarConfigPersonArguments_ClothingJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options = 
            JsonReader.Options.of("color");
    /**
     * Adapter for primitive int, obtained once from Moshi through Integer.TYPE.
     */
    public final JsonAdapter<Integer> integerAdapter;

    //--- CONSTRUCTOR
    public AvatarConfigPersonArguments_ClothingJsonAdapter(Moshi moshi) {
        integerAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "color");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        Integer color = null;
        while (reader.hasNext()) {
            // The only option is color at index 0; unknown names give -1.
            switch (reader.selectName(options)) {
                // Both the unmatched name and its value must be skipped, because selectName leaves
                // the name unread.
                case -1 -> {
                    reader.skipName();
                    reader.skipValue();
                }
                case 0 -> {
                    color = integerAdapter.fromJson(reader);
                    // An explicit null is refused immediately. A duplicate color key overwrites
                    // the first value.
                    if (color == null) {
                        throw Util.unexpectedNull("color", "color", reader);
                    }
                }
            }
        }
        reader.endObject();
        //--- FINISH UP
        if (color == null) throw Util.missingProperty("color", "color", reader);
        // color is known to be non-null here, so {"color":9} becomes a Clothing with color 9,
        // while {} has already failed above.
        return new AvatarConfigPersonArguments.Clothing(color);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        AvatarConfigPersonArguments.Clothing clothing = (AvatarConfigPersonArguments.Clothing) value_;
        // The cast lets null through, so a null value is refused here; callers wanting null output
        // use nullSafe.
        if (clothing == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        //--- WRITE
        writer.beginObject();
        writer.name("color");
        integerAdapter.toJson(writer, clothing.color);
        writer.endObject();
    }

    //--- OBJECT METHODS
    @Override
    public final String toString() {
        // Returns a fixed label naming the Clothing type.
        return StringFormat.build(58, "GeneratedJsonAdapter(AvatarConfigPersonArguments.Clothing)");
    }
}
