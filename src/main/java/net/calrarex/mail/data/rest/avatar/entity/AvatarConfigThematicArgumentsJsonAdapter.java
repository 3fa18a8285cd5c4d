/*
 * Converts AvatarConfigThematicArguments to and from a JSON object with three required keys:
 * background as a nested object, category as a string and item as an integer. Each key has its own
 * sub-adapter, fetched from Moshi once at construction. Reading accepts keys in any order, skips
 * unknown ones and checks that all three are present before constructing. Writing emits the three
 * keys in a fixed order.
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

public final class AvatarConfigThematicArgumentsJsonAdapter extends JsonAdapter {

    /**
     * The position of each key here is its switch index in fromJson: background 0, category 1,
     * item 2. Changing the order means renumbering the cases.
     */
    public final JsonReader.Options options = 
            JsonReader.Options.of("background", "category", "item");
    
    public final JsonAdapter<AvatarConfigThematicArguments.Background> backgroundAdapter;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Integer.TYPE requests the primitive int adapter used for item.
     */
    public final JsonAdapter<Integer> intAdapter;

    //--- CONSTRUCTOR
    public AvatarConfigThematicArgumentsJsonAdapter(Moshi moshi) {
        backgroundAdapter = moshi.adapter(AvatarConfigThematicArguments.Background.class, EmptySet.INSTANCE, "background");
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "category");
        intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "item");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        AvatarConfigThematicArguments.Background background = null;
        String category = null;
        // item is held boxed so that null can mean "not seen yet". It is unboxed only when passed
        // to the constructor, after its check.
        Integer item = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // An unknown name is skipped together with its value, so extra fields in the input
                // do not break parsing.
                case -1 -> {
                    reader.skipName();
                    reader.skipValue();
                }
                case 0 -> {
                    background = backgroundAdapter.fromJson(reader);
                    // Each required field rejects an explicit JSON null as soon as it is read,
                    // naming the field in the error. A repeated key keeps its last value.
                    if (background == null) {
                        throw Util.unexpectedNull("background", "background", reader);
                    }
                }
                case 1 -> {
                    category = stringAdapter.fromJson(reader);
                    if (category == null) {
                        throw Util.unexpectedNull("category", "category", reader);
                    }
                }
                case 2 -> {
                    item = intAdapter.fromJson(reader);
                    if (item == null) {
                        throw Util.unexpectedNull("item", "item", reader);
                    }
                }
            }
        }
        reader.endObject();
        //--- FINISH UP
        if (background == null) throw Util.missingProperty("background", "background", reader);
        // The checks run in field order, so for {"item":3} the error reports background, the first
        // missing key.
        if (category == null) throw Util.missingProperty("category", "category", reader);
        if (item == null) throw Util.missingProperty("item", "item", reader);
        // All three values are non-null here, and item unboxes to int for the constructor.
        return new AvatarConfigThematicArguments(background, category, item);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        AvatarConfigThematicArguments arguments = (AvatarConfigThematicArguments) value_;
        // The cast passes null through, so a null value is rejected here; callers that want null
        // output wrap the adapter with nullSafe.
        if (arguments == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        //--- WRITE
        writer.beginObject();
        // Keys are written in the order of the options list. The nested background object is
        // written by its own adapter, so its body follows that adapter's format.
        writer.name("background");
        backgroundAdapter.toJson( writer, arguments.background);
        writer.name("category");
        stringAdapter.toJson( writer, arguments.category);
        writer.name("item");
        // item is boxed again for the int adapter; for example, item 3 is written as "item":3.
        intAdapter.toJson( writer, arguments.item);
        writer.endObject();
    }

    //--- OBJECT METHODS
    @Override
    public final String toString() {
        // Returns a fixed label naming the model type, built through StringFormat.build.
        return StringFormat.build(51, "GeneratedJsonAdapter(AvatarConfigThematicArguments)");
    }
}
