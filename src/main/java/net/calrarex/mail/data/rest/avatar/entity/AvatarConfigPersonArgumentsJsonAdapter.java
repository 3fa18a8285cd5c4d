/*
 * Converts JSON objects to AvatarConfigPersonArguments and back with Moshi. Each of the seven
 * parts goes to its own sub-adapter, which is fetched from the Moshi instance once at
 * construction. Reading walks the object's keys in any order, fills a local slot per key and skips
 * unknown keys. It builds the result only after the object is closed: background and clothing are
 * required, and the other five may stay null. Writing emits all seven keys in a fixed order and
 * hands each value to the matching sub-adapter.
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

public final class AvatarConfigPersonArgumentsJsonAdapter extends JsonAdapter {

    /**
     * The position of each key here is the index that selectName returns in fromJson, so 0 is
     * background, 3 is facial_hair and 6 is headwear; reordering these strings without renumbering
     * the switch cases would send values to the wrong adapter.
     */
    public final JsonReader.Options options = 
            JsonReader.Options.of("background", "clothing", "hair", "facial_hair", "accessory", "jewelry", "headwear");
    public final JsonAdapter<AvatarConfigPersonArguments.Background> backgroundAdapter;
    public final JsonAdapter<AvatarConfigPersonArguments.Clothing> clothingAdapter;
    public final JsonAdapter<AvatarConfigPersonArguments.Hair> hairAdapter;
    public final JsonAdapter<AvatarConfigPersonArguments.FacialHair> facialHairAdapter;
    public final JsonAdapter<AvatarConfigPersonArguments.Accessory> accessoryAdapter;
    public final JsonAdapter<AvatarConfigPersonArguments.Jewelry> jewelryAdapter;
    public final JsonAdapter<AvatarConfigPersonArguments.Headwear> headwearAdapter;

    //--- CONSTRUCTOR
    public AvatarConfigPersonArgumentsJsonAdapter(Moshi moshi) {
        // The empty annotation set asks Moshi for the unqualified adapter of each part type. Each
        // adapter is resolved once here and reused for every read and write.
        backgroundAdapter = moshi.adapter(AvatarConfigPersonArguments.Background.class, EmptySet.INSTANCE, "background");
        clothingAdapter = moshi.adapter(AvatarConfigPersonArguments.Clothing.class, EmptySet.INSTANCE, "clothing");
        hairAdapter = moshi.adapter(AvatarConfigPersonArguments.Hair.class, EmptySet.INSTANCE, "hair");
        facialHairAdapter = moshi.adapter(AvatarConfigPersonArguments.FacialHair.class, EmptySet.INSTANCE, "facialHair");
        accessoryAdapter = moshi.adapter(AvatarConfigPersonArguments.Accessory.class, EmptySet.INSTANCE, "accessory");
        jewelryAdapter = moshi.adapter(AvatarConfigPersonArguments.Jewelry.class, EmptySet.INSTANCE, "jewelry");
        headwearAdapter = moshi.adapter(AvatarConfigPersonArguments.Headwear.class, EmptySet.INSTANCE, "headwear");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        AvatarConfigPersonArguments.Background background = null;
        AvatarConfigPersonArguments.Clothing clothing = null;
        AvatarConfigPersonArguments.Hair hair = null;
        AvatarConfigPersonArguments.FacialHair facialHair = null;
        AvatarConfigPersonArguments.Accessory accessory = null;
        AvatarConfigPersonArguments.Jewelry jewelry = null;
        AvatarConfigPersonArguments.Headwear headwear = null;
        // The loop runs once per key until the object ends. If a key is repeated in the input, the
        // later value overwrites the earlier slot, so the last occurrence wins.
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // -1 means the name matched none of the options. The name is still unread in that
                // case, so both it and its value are skipped to keep the reader on the next key.
                case -1 -> {
                    reader.skipName();
                    reader.skipValue();
                }
                case 0 -> {
                    background = backgroundAdapter.fromJson(reader);
                    // An explicit JSON null for a required part is rejected at once with Moshi's
                    // unexpected-null error naming the field, before the missing-property checks
                    // run.
                    if (background == null) {
                        throw Util.unexpectedNull("background", "background", reader);
                    }
                }
                case 1 -> {
                    clothing = clothingAdapter.fromJson(reader);
                    if (clothing == null) {
                        throw Util.unexpectedNull("clothing", "clothing", reader);
                    }
                }
                // Optional parts keep whatever the sub-adapter returns, null included, with no
                // check.
                case 2 -> {
                    hair = hairAdapter.fromJson(reader);
                }
                case 3 -> {
                    facialHair = facialHairAdapter.fromJson(reader);
                }
                case 4 -> {
                    accessory = accessoryAdapter.fromJson(reader);
                }
                case 5 -> {
                    jewelry = jewelryAdapter.fromJson(reader);
                }
                case 6 -> {
                    headwear = headwearAdapter.fromJson(reader);
                }
            }
        }
        // The required checks come after the closing brace is consumed, so an empty object {}
        // fails with a missing-property error for background.
        reader.endObject();
        //--- FINISH UP
        if (background == null) throw Util.missingProperty("background", "background", reader);
        if (clothing == null) throw Util.missingProperty("clothing", "clothing", reader);
        // Only background and clothing were checked; hair through headwear reach the constructor
        // as null when their keys were absent.
        return new AvatarConfigPersonArguments(background, clothing, hair, facialHair, accessory, jewelry, headwear);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        AvatarConfigPersonArguments arguments = (AvatarConfigPersonArguments) value_;
        // The cast above lets null through, so this check is what raises the error for a null
        // value. Callers that want null output wrap the adapter with nullSafe.
        if (arguments == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        //--- WRITE
        writer.beginObject();
        // Keys are written in the same order as the options list. Every key is written even when
        // its optional value is null, and the encoding of that null is left to the sub-adapter.
        writer.name("background");
        backgroundAdapter.toJson(writer, arguments.background);
        writer.name("clothing");
        clothingAdapter.toJson(writer, arguments.clothing);
        writer.name("hair");
        hairAdapter.toJson(writer, arguments.hair);
        // The JSON key is snake case, facial_hair, while the model field is facialHair; this
        // matches the options list used for reading.
        writer.name("facial_hair");
        facialHairAdapter.toJson(writer, arguments.facialHair);
        writer.name("accessory");
        accessoryAdapter.toJson(writer, arguments.accessory);
        writer.name("jewelry");
        jewelryAdapter.toJson(writer, arguments.jewelry);
        writer.name("headwear");
        headwearAdapter.toJson( writer, arguments.headwear);
        writer.endObject();
    }

    //--- OBJECT METHODS
    @Override
    public final String toString() {
        // Returns a fixed label naming the model type, built through StringFormat.build.
        return StringFormat.build(49, "GeneratedJsonAdapter(AvatarConfigPersonArguments)");
    }
}
