/*
 * Maps the JSON object with "primary", "social_net" and "commercial" to and from
 * ImnSetConfig.Category, with one Moshi delegate per sub-object. No key is required and none is
 * null-checked, so an absent key and an explicit null both leave that slot null. An empty object
 * {} becomes a Category with three nulls. toJson writes the three keys in a fixed order and
 * rejects only a null Category itself.
 */
package net.calrarex.mail.data.rest.mail.entity.imn;

import util.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class ImnSetConfig_CategoryJsonAdapter extends JsonAdapter {
    public final JsonAdapter<ImnSetConfig.Category.Commercial> commercialAdapter;
    /**
     * Index 0 is primary, 1 is social_net and 2 is commercial. Unlisted keys give -1 and are
     * skipped.
     */
    public final JsonReader.Options options = JsonReader.Options.of("primary", "social_net", "commercial");
    public final JsonAdapter<ImnSetConfig.Category.Primary> primaryAdapter;
    public final JsonAdapter<ImnSetConfig.Category.SocialNet> socialNetAdapter;

    public ImnSetConfig_CategoryJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.primaryAdapter = moshi.adapter(ImnSetConfig.Category.Primary.class, emptySet, "primary");
        // socialNet is the model's property name for the snake_case key social_net.
        this.socialNetAdapter = moshi.adapter(ImnSetConfig.Category.SocialNet.class, emptySet, "socialNet");
        this.commercialAdapter = moshi.adapter(ImnSetConfig.Category.Commercial.class, emptySet, "commercial");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        ImnSetConfig.Category.Primary primary = null;
        ImnSetConfig.Category.SocialNet socialNet = null;
        ImnSetConfig.Category.Commercial commercial = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // Each sub-object is parsed by its own adapter, so a required field missing inside one
            // of them fails there, not here. A repeated key keeps the later object.
            if (selectName != -1) {
                if (selectName == 0) {
                    primary = this.primaryAdapter.fromJson(jsonReader);
                } else if (selectName == 1) {
                    socialNet = this.socialNetAdapter.fromJson(jsonReader);
                } else if (selectName == 2) {
                    commercial = this.commercialAdapter.fromJson(jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // No presence check runs before construction, so the call is reached for any well-formed
        // object.
        return new ImnSetConfig.Category(primary, socialNet, commercial);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        ImnSetConfig.Category category = (ImnSetConfig.Category) value;
        if (category != null) {
            jsonWriter.beginObject();
            jsonWriter.name("primary");
            // Null slots are passed to the delegates as they are.
            this.primaryAdapter.toJson(jsonWriter, category.primary);
            jsonWriter.name("social_net");
            this.socialNetAdapter.toJson(jsonWriter, category.socialNet);
            jsonWriter.name("commercial");
            this.commercialAdapter.toJson(jsonWriter, category.commercial);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // Label that names the handled type.
        return StringFormat.format(43, "GeneratedJsonAdapter(ImnSetConfig.Category)");
    }
}
