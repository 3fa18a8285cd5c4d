/*
 * Converts the Args object holding complexity, identity, timestamp, data and samples. fromJson
 * collects each of the five keys into a nullable holder, rejecting JSON nulls as they are read,
 * and skips unknown keys. After the object closes it checks for missing keys in table order, then
 * unboxes the values and calls the Args constructor. Three adapters are used: the int adapter
 * serves complexity and samples, the String adapter serves identity and data, and a long adapter
 * serves timestamp. toJson reuses them in the same way and writes the keys in table order.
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

public final class RetrievePowEntity_Pow_ArgsJsonAdapter extends JsonAdapter {
    /**
     * This is the primitive int adapter; it is named for complexity but also reads and writes
     * samples.
     */
    public final JsonAdapter<Integer> complexityAdapter;
    /**
     * It also reads and writes data.
     */
    public final JsonAdapter<String> identityAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<Long> timestampAdapter;

    public RetrievePowEntity_Pow_ArgsJsonAdapter(Moshi moshi) {
        // Positions 0 to 4 map to complexity, identity, timestamp, data and samples in the branch
        // chain of fromJson.
        this.options = JsonReader.Options.of("complexity", "identity", "timestamp", "data", "samples");
        EmptySet emptySet = EmptySet.INSTANCE;
        // Integer.TYPE is the primitive int class, so Moshi is asked for its int adapter rather
        // than a nullable Integer one.
        this.complexityAdapter = moshi.adapter(Integer.TYPE, emptySet, "complexity");
        this.identityAdapter = moshi.adapter(String.class, emptySet, "identity");
        this.timestampAdapter = moshi.adapter(Long.TYPE, emptySet, "timestamp");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        // Boxed holders let null mean that the key has not been seen yet; the primitives are
        // unboxed only after every key is confirmed present.
        Integer complexity = null;
        Long timestamp = null;
        Integer samples = null;
        String identity = null;
        String data = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                // Integer fields share one adapter, as do String fields
                JsonAdapter<Integer> intAdapter = this.complexityAdapter;
                if (index != 0) {
                    JsonAdapter<String> stringAdapter = this.identityAdapter;
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // Through short-circuit evaluation the read happens only when the
                                // index is 4; with five names in the table, no other index can
                                // reach here.
                                if (index == 4 && (samples = intAdapter.fromJson(jsonReader)) == null) {
                                    throw Util.unexpectedNull("samples", "samples", jsonReader);
                                }
                            } else if ((data = stringAdapter.fromJson(jsonReader)) == null) {
                                // The error uses data_ as the property name and data as the JSON
                                // key.
                                throw Util.unexpectedNull("data_", "data", jsonReader);
                            }
                        } else if ((timestamp = this.timestampAdapter.fromJson(jsonReader)) == null) {
                            throw Util.unexpectedNull("timestamp", "timestamp", jsonReader);
                        }
                    } else if ((identity = stringAdapter.fromJson(jsonReader)) == null) {
                        throw Util.unexpectedNull("identity", "identity", jsonReader);
                    }
                } else {
                    complexity = intAdapter.fromJson(jsonReader);
                    if (complexity == null) {
                        throw Util.unexpectedNull("complexity", "complexity", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Missing keys are reported in table order: complexity, identity, timestamp, data,
        // samples. For example, an object with only identity and data reports complexity.
        if (complexity == null) {
            throw Util.missingProperty("complexity", "complexity", jsonReader);
        }
        // The value is unboxed only after the null check above has passed.
        int complexityValue = complexity.intValue();
        if (identity == null) {
            throw Util.missingProperty("identity", "identity", jsonReader);
        }
        if (timestamp == null) {
            throw Util.missingProperty("timestamp", "timestamp", jsonReader);
        }
        long timestampValue = timestamp.longValue();
        if (data == null) {
            throw Util.missingProperty("data_", "data", jsonReader);
        }
        if (samples != null) {
            // samples is checked last, so reaching this point means all five keys were present and
            // non-null.
            return new RetrievePowEntity.Pow.Args(complexityValue, identity, timestampValue, data, samples.intValue());
        }
        throw Util.missingProperty("samples", "samples", jsonReader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        RetrievePowEntity.Pow.Args args = (RetrievePowEntity.Pow.Args) obj;
        if (args == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("complexity");
        // The primitive fields are boxed to fit the Integer and Long types of the adapters.
        this.complexityAdapter.toJson(jsonWriter, Integer.valueOf(args.complexity));
        jsonWriter.name("identity");
        this.identityAdapter.toJson(jsonWriter, args.identity);
        jsonWriter.name("timestamp");
        this.timestampAdapter.toJson(jsonWriter, Long.valueOf(args.timestamp));
        jsonWriter.name("data");
        // data goes through the identity adapter, mirroring how fromJson reads it.
        this.identityAdapter.toJson(jsonWriter, args.data);
        jsonWriter.name("samples");
        this.complexityAdapter.toJson(jsonWriter, Integer.valueOf(args.samples));
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.buildString(48, "GeneratedJsonAdapter(RetrievePowEntity.Pow.Args)");
    }
}
