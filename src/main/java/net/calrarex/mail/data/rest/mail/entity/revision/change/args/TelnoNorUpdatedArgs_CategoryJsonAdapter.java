/*
 * Converts TelnoNorUpdatedArgs.Category to and from a JSON object with the keys primary,
 * social_net and commercial, delegating each value to an adapter that Moshi resolves once in the
 * constructor. Writing emits all three keys in a fixed order. Reading matches names through the
 * options table, skips unknown names with their values, and builds the Category from whatever was
 * found.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import format.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class TelnoNorUpdatedArgs_CategoryJsonAdapter
        extends JsonAdapter {
    /**
     * Index 0 is primary, 1 is social_net and 2 is commercial; fromJson's branches depend on this
     * order.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<TelnoNorUpdatedArgs.Category.Primary> primaryAdapter;
    public final JsonAdapter<TelnoNorUpdatedArgs.Category.SocialNet> socialNetAdapter;
    public final JsonAdapter<TelnoNorUpdatedArgs.Category.Commercial> commercialAdapter;

    public TelnoNorUpdatedArgs_CategoryJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("primary", "social_net", "commercial");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.primaryAdapter = moshi.adapter(TelnoNorUpdatedArgs.Category.Primary.class, emptySet, "primary");
        // The last argument is the Java field name socialNet, while the wire key stays social_net.
        this.socialNetAdapter = moshi.adapter(TelnoNorUpdatedArgs.Category.SocialNet.class, emptySet, "socialNet");
        this.commercialAdapter = moshi.adapter(TelnoNorUpdatedArgs.Category.Commercial.class, emptySet, "commercial");
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        TelnoNorUpdatedArgs.Category category = (TelnoNorUpdatedArgs.Category) obj;
        // A null Category is refused instead of being emitted as JSON null.
        if (category == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("primary");
        this.primaryAdapter.toJson(jsonWriter, category.primary);
        jsonWriter.name("social_net");
        this.socialNetAdapter.toJson(jsonWriter, category.socialNet);
        jsonWriter.name("commercial");
        this.commercialAdapter.toJson(jsonWriter, category.commercial);
        jsonWriter.endObject();
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        // Each sub-group stays null if its key is missing, and a repeated key keeps its last
        // value.
        TelnoNorUpdatedArgs.Category.Primary primary = null;
        TelnoNorUpdatedArgs.Category.SocialNet socialNet = null;
        TelnoNorUpdatedArgs.Category.Commercial commercial = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    primary = this.primaryAdapter.fromJson(jsonReader);
                } else if (index == 1) {
                    socialNet = this.socialNetAdapter.fromJson(jsonReader);
                } else if (index == 2) {
                    commercial = this.commercialAdapter.fromJson(jsonReader);
                }
            } else {
                // Unknown name: skip it together with its value
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // No sub-group is required, so an empty JSON object yields a Category with all three
        // fields null.
        return new TelnoNorUpdatedArgs.Category(primary, socialNet, commercial);
    }

    @Override
    public final String toString() {
        return StringFormat.build(51, "GeneratedJsonAdapter(TelnoNorUpdatedArgs.Category)");
    }
}
