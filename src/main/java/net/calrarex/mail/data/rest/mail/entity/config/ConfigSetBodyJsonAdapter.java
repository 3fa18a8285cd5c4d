/*
 * Converts ConfigSetBody to and from a JSON object with five keys, all of which may be missing or
 * null. fromJson records which keys it saw in a bit mask. If all five appeared it calls the plain
 * constructor. Otherwise it calls, by reflection, a constructor that also takes the mask, so the
 * missing fields get their default values. That constructor is looked up once and cached in a
 * field shared across calls.
 */
package net.calrarex.mail.data.rest.mail.entity.config;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;

public final class ConfigSetBodyJsonAdapter extends JsonAdapter<ConfigSetBody> {
    /**
     * Filled on first use by fromJson. Being volatile, a constructor stored by one thread is seen
     * by other threads, and a race only repeats the lookup.
     */
    public volatile Constructor<ConfigSetBody> constructorRef;
    public final JsonAdapter<Boolean> nullableBooleanAdapter;
    public final JsonAdapter<Long> nullableLongAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonReader.Options options;

    public ConfigSetBodyJsonAdapter(Moshi moshi) {
        // Positions in this list are the selectName results, so key 0 is expected_revision and key
        // 4 is signaturePosition. Each position also picks the mask bit that fromJson clears.
        this.options = JsonReader.Options.of("expected_revision", "revision_marker", "expect_modification", "signature", "signaturePosition");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.nullableLongAdapter = moshi.adapter(Long.class, emptySet, "expectedRevision");
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "revisionMarker");
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, emptySet, "expectModification");
    }

    @Override
    public ConfigSetBody fromJson(JsonReader jsonReader) {
        try {
            jsonReader.beginObject();
            // Starts with all bits set, and each key read clears its own bit, from bit 0 for
            // expected_revision to bit 4 for signaturePosition. A key sent with a JSON null still
            // clears its bit, so the null is kept and not replaced by a default.
            int mask = -1;
            Long expectedRevision = null;
            String revisionMarker = null;
            Boolean expectModification = null;
            String signature = null;
            String signaturePosition = null;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName == 0) {
                        expectedRevision = this.nullableLongAdapter.fromJson(jsonReader);
                        mask &= -2;
                    } else if (selectName == 1) {
                        revisionMarker = this.nullableStringAdapter.fromJson(jsonReader);
                        mask &= -3;
                    } else if (selectName == 2) {
                        expectModification = this.nullableBooleanAdapter.fromJson(jsonReader);
                        mask &= -5;
                    } else if (selectName == 3) {
                        signature = this.nullableStringAdapter.fromJson(jsonReader);
                        mask &= -9;
                    } else if (selectName == 4) {
                        signaturePosition = this.nullableStringAdapter.fromJson(jsonReader);
                        mask &= -17;
                    }
                } else {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // -32 is -1 with bits 0 to 4 cleared, meaning all five keys were present.
            if (mask == -32) {
                return new ConfigSetBody(expectedRevision, revisionMarker, expectModification, signature, signaturePosition);
            }
            // Fields missing from the JSON are filled in by the defaults constructor
            Constructor<ConfigSetBody> constructor = this.constructorRef;
            if (constructor == null) {
                // The trailing int and marker parameters pick the defaults constructor of
                // ConfigSetBody. Its parameter types must match the five fields in this order.
                constructor = ConfigSetBody.class.getDeclaredConstructor(Long.class, String.class, Boolean.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // The mask tells the constructor which arguments to replace with defaults. With only
            // signature in the JSON, the mask is -1 & -9 = -9, which leaves bits 0, 1, 2 and 4
            // set, so those four fields take defaults. The final null fills the marker parameter.
            return constructor.newInstance(expectedRevision, revisionMarker, expectModification, signature, signaturePosition, Integer.valueOf(mask), null);
        } catch (Throwable thrown) {
            // Catching Throwable covers reader IOExceptions and reflection failures. An exception
            // thrown inside the constructor arrives wrapped in InvocationTargetException. The
            // throw before the call tells the compiler the method ends here.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, ConfigSetBody configSetBody) throws IOException {
        if (configSetBody == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        // Keys are written in the same order as the options table. Each value goes through the
        // nullable adapter for its type.
        jsonWriter.name("expected_revision");
        this.nullableLongAdapter.toJson(jsonWriter, configSetBody.expectedRevision);
        jsonWriter.name("revision_marker");
        this.nullableStringAdapter.toJson(jsonWriter, configSetBody.revisionMarker);
        jsonWriter.name("expect_modification");
        this.nullableBooleanAdapter.toJson(jsonWriter, configSetBody.expectModification);
        jsonWriter.name("signature");
        this.nullableStringAdapter.toJson(jsonWriter, configSetBody.signature);
        jsonWriter.name("signaturePosition");
        this.nullableStringAdapter.toJson(jsonWriter, configSetBody.signaturePosition);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        // The number 35 equals the character count of the label passed with it.
        return StringFormat.describe(35, "GeneratedJsonAdapter(ConfigSetBody)");
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
