/*
 * Reads and writes ApplicationUpdateConfig.Update as a JSON object with "threshold_build_number"
 * and "specific_build_numbers". Unlike the other adapters here, it makes neither key required and
 * checks no value for null. An absent key or a JSON null leaves the field null, so an empty object
 * {} yields an Update with both fields null. Writing passes each field, null or not, to its own
 * adapter.
 */
package net.calrarex.mail.data.property.applicationupdateconfig;

import format.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.Set;

public final class ApplicationUpdateConfig_UpdateJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("threshold_build_number", "specific_build_numbers");
    public final JsonAdapter<Integer> integerAdapter;
    public final JsonAdapter<Set<Integer>> setOfIntegerAdapter;

    public ApplicationUpdateConfig_UpdateJsonAdapter(Moshi moshi) {

        this.integerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "thresholdBuildNumber");
        // Types.newParameterizedType builds the Set<Integer> type at runtime, because a class
        // literal cannot name a generic type.
        this.setOfIntegerAdapter = moshi.adapter(Types.newParameterizedType(Set.class, Integer.class), EmptySet.INSTANCE, "specificBuildNumberSet");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        Integer thresholdBuildNumber = null;
        Set<Integer> specificBuildNumberSet = null;
        while (reader.hasNext()) {
            int i = reader.selectName(this.options);
            if (i != -1) {
                if (i != 0) {
                    if (i != 1) {
                        continue;
                    } else {
                        // A repeated key replaces the set read earlier rather than merging with
                        // it.
                        specificBuildNumberSet = this.setOfIntegerAdapter.fromJson(reader);
                    }
                } else {
                    thresholdBuildNumber = this.integerAdapter.fromJson(reader);
                }
            } else {
                // An unknown key is skipped along with its value, whatever that value's shape.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return new ApplicationUpdateConfig.Update(thresholdBuildNumber, specificBuildNumberSet);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ApplicationUpdateConfig.Update update = (ApplicationUpdateConfig.Update) value;
        if (update != null) {
            writer.beginObject();
            writer.name("threshold_build_number");
            this.integerAdapter.toJson(writer, update.thresholdBuildNumber);
            writer.name("specific_build_numbers");
            this.setOfIntegerAdapter.toJson(writer, update.specificBuildNumberSet);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 52 equals the length of the label.
        return StringFormat.build(52, "GeneratedJsonAdapter(ApplicationUpdateConfig.Update)");
    }
}
