/*
 * Reads the wrapper object key by key and hands the nested value to the TelnoNorUpdate adapter
 * taken from the Moshi instance. Keys other than telnoNorUpdate are skipped when reading. toJson
 * writes that one key back and rejects a null value. How the nested object's fields are encoded is
 * decided entirely by the TelnoNorUpdate adapter, not here.
 */
package net.calrarex.mail.data.mail.userrequest;

import format.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import net.calrarex.mail.common.model.mail.imn.TelnoNorUpdate;

/**
 * Moshi adapter for ImnSetUserRequest.Arguments, whose single field telnoNorUpdate is required.
 */
public final class ImnSetUserRequest_ArgumentsJsonAdapter extends JsonAdapter<ImnSetUserRequest.Arguments> {

    public final JsonReader.Options options;
    public final JsonAdapter<TelnoNorUpdate> telnoNorUpdateAdapter;

    public ImnSetUserRequest_ArgumentsJsonAdapter(
            Moshi moshi
    ) {
        this.options = JsonReader.Options.of("telnoNorUpdate");
        // Resolved once at construction and reused for every read and write by this adapter
        // instance.
        this.telnoNorUpdateAdapter = moshi.adapter(TelnoNorUpdate.class, EmptySet.INSTANCE, "telnoNorUpdate");
    }

    @Override
    public ImnSetUserRequest.Arguments fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        TelnoNorUpdate telnoNorUpdate = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case 0:
                    telnoNorUpdate = this.telnoNorUpdateAdapter.fromJson(reader);
                    // An explicit JSON null fails here with the key name. A key that never appears
                    // is reported after the object closes.
                    if (telnoNorUpdate == null) {
                        throw Util.unexpectedNull("telnoNorUpdate", "telnoNorUpdate", reader);
                    }
                    break;
                // Unknown keys are skipped along with their values, so extra fields in stored JSON
                // do not stop parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // Still null here only when the key never appeared, because an explicit null already threw
        // in the loop.
        if (telnoNorUpdate == null) throw Util.missingProperty("telnoNorUpdate", "telnoNorUpdate", reader);
        return new ImnSetUserRequest.Arguments(telnoNorUpdate);
    }

    @Override
    public void toJson(JsonWriter writer, ImnSetUserRequest.Arguments value) throws IOException {
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("telnoNorUpdate");
        // Any null handling for the nested object is left to telnoNorUpdateAdapter.
        this.telnoNorUpdateAdapter.toJson(writer, value.telnoNorUpdate);
        writer.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.build(49, "GeneratedJsonAdapter(ImnSetUserRequest.Arguments)");
    }
}
