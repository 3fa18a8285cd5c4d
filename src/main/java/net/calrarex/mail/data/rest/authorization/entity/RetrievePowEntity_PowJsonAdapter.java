/*
 * Converts the Pow object of the response. fromJson reads id as a String and args through the Args
 * adapter Moshi provides, and skips any other key. Once the object is closed it requires both
 * values before building a Pow. A key present with a null value fails immediately, while a missing
 * key fails only after the whole object has been read. toJson writes id and then args.
 */
package net.calrarex.mail.data.rest.authorization.entity;

import strings.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class RetrievePowEntity_PowJsonAdapter extends JsonAdapter {
    public final JsonAdapter<RetrievePowEntity.Pow.Args> argsAdapter;
    public final JsonAdapter<String> idAdapter;
    public final JsonReader.Options options;

    public RetrievePowEntity_PowJsonAdapter(Moshi moshi) {
        // Index 0 is id and index 1 is args in fromJson; reordering this table means changing
        // those branches too.
        this.options = JsonReader.Options.of("id", "args");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.idAdapter = moshi.adapter(String.class, emptySet, "id");
        // Parsing of the nested Args is delegated to the adapter Moshi resolves for the Args
        // class.
        this.argsAdapter = moshi.adapter(RetrievePowEntity.Pow.Args.class, emptySet, "args");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String id = null;
        RetrievePowEntity.Pow.Args args = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        // The nested object is parsed completely here before the loop moves on to
                        // the next key.
                        RetrievePowEntity.Pow.Args readArgs = this.argsAdapter.fromJson(jsonReader);
                        if (readArgs == null) {
                            throw Util.unexpectedNull("args", "args", jsonReader);
                        }
                        args = readArgs;
                    }
                } else {
                    String readId = this.idAdapter.fromJson(jsonReader);
                    if (readId == null) {
                        throw Util.unexpectedNull("id", "id", jsonReader);
                    }
                    id = readId;
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // id is checked before args, so an object with neither key reports id as missing; for
        // example {} fails on id.
        if (id == null) {
            throw Util.missingProperty("id", "id", jsonReader);
        }
        if (args != null) {
            return new RetrievePowEntity.Pow(id, args);
        }
        throw Util.missingProperty("args", "args", jsonReader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        RetrievePowEntity.Pow pow = (RetrievePowEntity.Pow) obj;
        // Null values are rejected, and fields are written id first, then args, whatever order
        // they were read in.
        if (pow == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        this.idAdapter.toJson(jsonWriter, pow.id);
        jsonWriter.name("args");
        this.argsAdapter.toJson(jsonWriter, pow.args);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.buildString(43, "GeneratedJsonAdapter(RetrievePowEntity.Pow)");
    }
}
