/*
 * Converts AvatarConfigPersonArguments.FacialHair to and from a JSON object with two required
 * integer keys, template and color. A single int adapter serves both keys. Keys may arrive in
 * either order and unknown ones are skipped. The model is built only once both values are present
 * and non-null.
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

public final class AvatarConfigPersonArguments_FacialHairJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options = 
            JsonReader.Options.of("template", "color");
    /**
     * Shared by both keys because both are primitive ints. The "template" name given at lookup
     * does not limit which key it reads, since fromJson uses it for color as well.
     */
    public final JsonAdapter<Integer> integerAdapter;

    //--- CONSTRUCTOR
    public AvatarConfigPersonArguments_FacialHairJsonAdapter(Moshi moshi) {
        integerAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "template");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        Integer template = null;
        Integer color = null;
        while (reader.hasNext()) {
            // 0 is template and 1 is color, following the order of the options list.
            switch (reader.selectName(options)) {
                // An unmatched name is still unread, so the name and its value are both skipped.
                case -1 -> {
                    reader.skipName();
                    reader.skipValue();
                }
                case 0 -> {
                    template = integerAdapter.fromJson(reader);
                    if (template == null) {
                        throw Util.unexpectedNull("template", "template", reader);
                    }
                }
                // The same immediate rejection of an explicit null that applies to template, here
                // applied to color.
                case 1 -> {
                    color = integerAdapter.fromJson(reader);
                    if (color == null) {
                        throw Util.unexpectedNull("color", "color", reader);
                    }
                }
            }
        }
        reader.endObject();
        //--- FINISH UP
        if (template == null) throw Util.missingProperty("template", "template", reader);
        // Unboxing happens only after the null check above it, so a missing key gives Moshi's
        // missing-property error rather than a NullPointerException from unboxing.
        int template_ = template;
        // The checks run in order, so with {} the template error is thrown first and color is
        // never examined.
        if (color == null) throw Util.missingProperty("color", "color", reader);
        int color_ = color;
        return new AvatarConfigPersonArguments.FacialHair(template_, color_);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        AvatarConfigPersonArguments.FacialHair facialHair = (AvatarConfigPersonArguments.FacialHair) value_;
        // The cast passes null through, so a null value is rejected here.
        if (facialHair == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        //--- WRITE
        writer.beginObject();
        // Writes template then color; for example, template 2 and color 5 become
        // {"template":2,"color":5}.
        writer.name("template");
        integerAdapter.toJson(writer, facialHair.template);
        writer.name("color");
        integerAdapter.toJson(writer, facialHair.color);
        writer.endObject();
    }

    //--- OBJECT METHODS
    @Override
    public final String toString() {
        // Returns a fixed label naming the FacialHair type.
        return StringFormat.build(60, "GeneratedJsonAdapter(AvatarConfigPersonArguments.FacialHair)");
    }
}
