/*
 * Reads and writes the outer response object, whose only recognised key is pow, and hands the
 * nested value to the adapter Moshi supplies for Pow. Unlike the other adapters here it enforces
 * nothing: a missing or null pow yields an entity with a null pow.
 */
package net.calrarex.mail.data.rest.authorization.entity;

import strings.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class RetrievePowEntityJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<RetrievePowEntity.Pow> powAdapter;

    public RetrievePowEntityJsonAdapter(Moshi moshi) {
        // This is a single-entry table, so selectName returns 0 for pow and -1 for anything else.
        this.options = JsonReader.Options.of("pow");
        this.powAdapter = moshi.adapter(RetrievePowEntity.Pow.class, EmptySet.INSTANCE, "pow");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        RetrievePowEntity.Pow pow = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    // There is no null check, and a repeated pow key overwrites the earlier value.
                    pow = this.powAdapter.fromJson(jsonReader);
                }
            } else {
                // Other keys are consumed along with their values to keep the reader aligned on
                // the next name.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return new RetrievePowEntity(pow);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        RetrievePowEntity retrievePowEntity = (RetrievePowEntity) obj;
        if (retrievePowEntity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("pow");
        // The pow key is written unconditionally, even when pow is null.
        this.powAdapter.toJson(jsonWriter, retrievePowEntity.pow);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.buildString(39, "GeneratedJsonAdapter(RetrievePowEntity)");
    }
}
