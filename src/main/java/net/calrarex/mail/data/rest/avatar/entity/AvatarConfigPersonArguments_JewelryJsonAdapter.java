/*
 * Converts a JSON object holding one required integer, template, into
 * AvatarConfigPersonArguments.Jewelry and writes it back the same way. Unknown keys are ignored,
 * and a missing or null template ends parsing with a Moshi error.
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

public final class AvatarConfigPersonArguments_JewelryJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options = 
            JsonReader.Options.of("template");
    /**
     * Adapter for primitive int, obtained once from Moshi via Integer.TYPE.
     */
    public final JsonAdapter<Integer> integerAdapter;

    //--- CONSTRUCTOR
    public AvatarConfigPersonArguments_JewelryJsonAdapter(Moshi moshi) {
        integerAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "template");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        Integer template = null;
        while (reader.hasNext()) {
            // The single option, template, maps to 0; anything else maps to -1.
            switch (reader.selectName(options)) {
                // Skips both the unread name and its value so the reader moves on to the next key.
                case -1 -> {
                    reader.skipName();
                    reader.skipValue();
                }
                case 0 -> {
                    template = integerAdapter.fromJson(reader);
                    // Refuses an explicit null immediately. If template appears twice, the last
                    // value wins.
                    if (template == null) {
                        throw Util.unexpectedNull("template", "template", reader);
                    }
                }
            }
        }
        reader.endObject();
        //--- FINISH UP
        if (template == null) throw Util.missingProperty("template", "template", reader);
        // Reached only with a non-null template; input {} has already failed at the
        // missing-property check.
        return new AvatarConfigPersonArguments.Jewelry(template);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        AvatarConfigPersonArguments.Jewelry jewelry = (AvatarConfigPersonArguments.Jewelry) value_;
        // Null slips past the cast, so this line raises the error; callers wanting null output
        // wrap with nullSafe.
        if (jewelry == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        //--- WRITE
        writer.beginObject();
        writer.name("template");
        integerAdapter.toJson(writer, jewelry.template);
        writer.endObject();
    }

    //--- OBJECT METHODS
    @Override
    public final String toString() {
        // Returns a fixed label naming the Jewelry type.
        return StringFormat.build(57, "GeneratedJsonAdapter(AvatarConfigPersonArguments.Jewelry)");
    }
}
