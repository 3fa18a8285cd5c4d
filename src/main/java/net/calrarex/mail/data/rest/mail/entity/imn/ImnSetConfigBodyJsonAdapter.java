/*
 * Converts the JSON request body with "expected_revision", "revision_marker",
 * "expect_modification" and "config" to and from ImnSetConfigBody. The first three are nullable
 * and optional, and "config" must be present and non-null. fromJson tracks in an int mask which
 * optional keys were seen. When all three were seen, it calls the public constructor directly.
 * Otherwise it calls, by reflection, a constructor that takes the mask and a marker argument,
 * looks it up on first use and caches it. Every throwable raised while reading leaves through
 * rethrow unchanged.
 */
package net.calrarex.mail.data.rest.mail.entity.imn;

import util.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;

public final class ImnSetConfigBodyJsonAdapter extends JsonAdapter {
    public final JsonAdapter<ImnSetConfig> configAdapter;
    /**
     * Stays null until the first read that misses an optional key. It is volatile so a constructor
     * stored by one thread is seen by others.
     */
    public volatile Constructor<ImnSetConfigBody> constructorRef;
    public final JsonAdapter<Boolean> expectModificationAdapter;
    public final JsonAdapter<Long> expectedRevisionAdapter;
    /**
     * Indices 0 to 3 follow this order. The mask bits 1, 2 and 4 belong to indices 0, 1 and 2, and
     * config has no bit.
     */
    public final JsonReader.Options options = JsonReader.Options.of("expected_revision", "revision_marker", "expect_modification", "config");
    public final JsonAdapter<String> revisionMarkerAdapter;

    public ImnSetConfigBodyJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        // The Long and Boolean lookups use boxed classes, so these delegates may return null, and
        // no null check follows their reads.
        this.expectedRevisionAdapter = moshi.adapter(Long.class, emptySet, "expectedRevision");
        this.revisionMarkerAdapter = moshi.adapter(String.class, emptySet, "revisionMarker");
        this.expectModificationAdapter = moshi.adapter(Boolean.class, emptySet, "expectModification");
        this.configAdapter = moshi.adapter(ImnSetConfig.class, emptySet, "config");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            jsonReader.beginObject();
            Long l = null;
            // Starts with all bits set, meaning no optional key has been read yet. Each read
            // clears one bit, and a JSON null also counts as read.
            int mask = -1;
            String str = null;
            Boolean bool = null;
            ImnSetConfig config = null;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName != 0) {
                        if (selectName != 1) {
                            if (selectName != 2) {
                                if (selectName == 3) {
                                    config = this.configAdapter.fromJson(jsonReader);
                                    if (config == null) {
                                        throw Util.unexpectedNull("config", "config", jsonReader);
                                    }
                                }
                            } else {
                                bool = this.expectModificationAdapter.fromJson(jsonReader);
                                // -5 is ~4, so this clears bit 2 for expect_modification, just as
                                // -2 and -3 clear bits 0 and 1 for the other two keys.
                                mask &= -5;
                            }
                        } else {
                            str = this.revisionMarkerAdapter.fromJson(jsonReader);
                            mask &= -3;
                        }
                    } else {
                        l = this.expectedRevisionAdapter.fromJson(jsonReader);
                        mask &= -2;
                    }
                } else {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // With all three optional keys read, the mask is -1 with its low three bits cleared,
            // which is -8. For example, a body with only config and expected_revision leaves -2,
            // so it takes the reflective path.
            if (mask == -8) {
                if (config != null) {
                    return new ImnSetConfigBody(l, str, bool, config);
                }
                throw Util.missingProperty("config", "config", jsonReader);
            }
            // Bits still set in the mask mark properties that were not read; the synthetic constructor gives them their defaults
            Constructor<ImnSetConfigBody> constructor = this.constructorRef;
            if (constructor == null) {
                // The last two parameter types are the int mask and the marker class that Util
                // exposes. The argument order below must match this list.
                constructor = ImnSetConfigBody.class.getDeclaredConstructor(new Class[]{Long.class, String.class, Boolean.class, ImnSetConfig.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = constructor;
            }
            Object[] args = new Object[6];
            args[0] = l;
            args[1] = str;
            args[2] = bool;
            // Missing config still fails on this path. An explicit null for config was already
            // rejected inside the loop.
            if (config == null) {
                throw Util.missingProperty("config", "config", jsonReader);
            } else {
                args[3] = config;
                args[4] = Integer.valueOf(mask);
                // The marker slot is passed as null.
                args[5] = null;
                return constructor.newInstance(args);
            }
        } catch (Throwable throwable) {
            // This also catches the JsonDataException from Util and any IOException from the
            // reader, and rethrows them as they are.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        ImnSetConfigBody imnSetConfigBody = (ImnSetConfigBody) value;
        if (imnSetConfigBody != null) {
            jsonWriter.beginObject();
            jsonWriter.name("expected_revision");
            // All four keys are always written, including optional ones whose value is null. How a
            // null is written is left to each delegate.
            this.expectedRevisionAdapter.toJson(jsonWriter, imnSetConfigBody.expectedRevision);
            jsonWriter.name("revision_marker");
            this.revisionMarkerAdapter.toJson(jsonWriter, imnSetConfigBody.revisionMarker);
            jsonWriter.name("expect_modification");
            this.expectModificationAdapter.toJson(jsonWriter, imnSetConfigBody.expectModification);
            jsonWriter.name("config");
            this.configAdapter.toJson(jsonWriter, imnSetConfigBody.config);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.format(38, "GeneratedJsonAdapter(ImnSetConfigBody)");
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
