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
    /**
     * Index 0 is threshold_build_number and 1 is specific_build_numbers.
     */
    public final JsonReader.Options options = JsonReader.Options.a("threshold_build_number", "specific_build_numbers");
    public final JsonAdapter<Integer> integerAdapter;
    public final JsonAdapter<Set<Integer>> setOfIntegerAdapter;

    public ApplicationUpdateConfig_UpdateJsonAdapter(Moshi moshi) {

        this.integerAdapter = moshi.b(Integer.class, EmptySet.s, "thresholdBuildNumber");
        this.setOfIntegerAdapter = moshi.b(Types.d(Set.class, Integer.class), EmptySet.s, "specificBuildNumberSet");
    }

    @Override
    public final Object a(JsonReader reader) {
        reader.d();
        Integer thresholdBuildNumber = null;
        Set<Integer> specificBuildNumberSet = null;
        // Unlike the other adapters, nothing here is null-checked. An absent key leaves its field
        // null, whatever the field adapter returns is stored as is, and a repeated key keeps the
        // last value.
        while (reader.j()) {
            int i = reader.V(this.options);
            if (i != -1) {
                if (i != 0) {
                    if (i != 1) {
                        continue;
                    } else {
                        specificBuildNumberSet = this.setOfIntegerAdapter.a(reader);
                    }
                } else {
                    thresholdBuildNumber = this.integerAdapter.a(reader);
                }
            } else {
                reader.X();
                reader.a0();
            }
        }
        reader.f();
        return new ApplicationUpdateConfig.Update(thresholdBuildNumber, specificBuildNumberSet);
    }

    @Override
    public final void f(JsonWriter writer, Object value) throws IOException {
        ApplicationUpdateConfig.Update update = (ApplicationUpdateConfig.Update) value;
        if (update != null) {
            writer.e();
            // Both keys are always written, whatever their values.
            writer.r("threshold_build_number");
            this.integerAdapter.f(writer, update.thresholdBuildNumber);
            writer.r("specific_build_numbers");
            this.setOfIntegerAdapter.f(writer, update.specificBuildNumberSet);
            writer.j();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 52 is the length of the text that follows: 21 + 30 + 1.
        return StringFormat.build(52, "GeneratedJsonAdapter(ApplicationUpdateConfig.Update)");
    }
}
