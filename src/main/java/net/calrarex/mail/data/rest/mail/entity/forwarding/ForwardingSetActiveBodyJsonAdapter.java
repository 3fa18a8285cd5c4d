/*
 * Converts ForwardingSetActiveBody to and from JSON with four keys, of which only "address" is
 * required. fromJson records in a bit mask which optional keys it has seen. When all three appear,
 * it calls the plain constructor. Otherwise it passes the mask to the body's synthetic defaults
 * constructor, which it looks up once by reflection and keeps in the volatile constructor field.
 * toJson passes every field, null or not, to its adapter in a fixed key order, using the adapters
 * built from Moshi in the constructor.
 */
package net.calrarex.mail.data.rest.mail.entity.forwarding;

import text.StringFormat;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

public final class ForwardingSetActiveBodyJsonAdapter extends JsonAdapter {
    /**
     * Indices 0 to 2 match mask bits 0 to 2 for the three optional keys. "address" at index 3 has
     * no bit because it has no default.
     */
    public final JsonReader.Options options = JsonReader.Options.of("expected_revision", "revision_marker", "expect_modification", "address");
    public final JsonAdapter<Long> expectedRevisionAdapter;
    public final JsonAdapter<String> revisionMarkerAdapter;
    public final JsonAdapter<Boolean> expectModificationAdapter;
    public final JsonAdapter<String> addressAdapter;
    /**
     * Filled on the first read that needs defaults and reused by later reads.
     */
    public volatile Constructor<ForwardingSetActiveBody> constructor;

    public ForwardingSetActiveBodyJsonAdapter(Moshi moshi) {
        Class<Long> longClass = Long.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.expectedRevisionAdapter = moshi.adapter(longClass, emptySet, "expectedRevision");
        this.revisionMarkerAdapter = moshi.adapter(String.class, emptySet, "revisionMarker");
        this.expectModificationAdapter = moshi.adapter(Boolean.class, emptySet, "expectModification");
        this.addressAdapter = moshi.adapter(String.class, emptySet, "address");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        // Every throwable, the checked reflection ones included, leaves through rethrow unchanged,
        // so callers see Moshi's data exceptions as they were thrown.
        try {
            reader.beginObject();
            // All bits start set, which means every optional field still needs its default.
            int mask = -1;
            String address = null;
            Boolean expectModification = null;
            String revisionMarker = null;
            Long expectedRevision = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    address = this.addressAdapter.fromJson(reader);
                                    if (address == null) {
                                        throw Util.unexpectedNull("address", "address", reader);
                                    }
                                }
                            } else {
                                expectModification = this.expectModificationAdapter.fromJson(reader);
                                // A key that is present with a JSON null still clears its bit, so
                                // the body gets null rather than the default value.
                                mask &= -5;
                            }
                        } else {
                            revisionMarker = this.revisionMarkerAdapter.fromJson(reader);
                            mask &= -3;
                        }
                    } else {
                        expectedRevision = this.expectedRevisionAdapter.fromJson(reader);
                        mask &= -2;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // All optional properties were read, so no defaults are needed
            if (mask == -8) {
                // -8 is -1 with bits 0 to 2 cleared, which happens only after all three optional
                // keys were read.
                if (address == null) {
                    throw Util.missingProperty("address", "address", reader);
                }
                return new ForwardingSetActiveBody(expectedRevision, revisionMarker, expectModification, address);
            }
            // The synthetic constructor applies defaults for the bits still set in the mask
            Constructor<ForwardingSetActiveBody> constructor = this.constructor;
            // Example: a body with only "expected_revision" and "address" leaves mask = -1 & -2 =
            // -2, so bits 1 and 2 tell the synthetic constructor to default the marker and the
            // modification flag.
            if (constructor == null) {
                constructor = ForwardingSetActiveBody.class.getDeclaredConstructor(Long.class, String.class, Boolean.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructor = constructor;
            }
            // Address has no default, so it is required on this path too. The trailing null fills
            // the marker parameter of the synthetic constructor.
            if (address == null) {
                throw Util.missingProperty("address", "address", reader);
            }
            return constructor.newInstance(expectedRevision, revisionMarker, expectModification, address, Integer.valueOf(mask), null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Null input is refused; a caller that must write null has to wrap the adapter with
     * nullSafe().
     */
    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ForwardingSetActiveBody forwardingSetActiveBody = (ForwardingSetActiveBody) value;
        if (forwardingSetActiveBody == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("expected_revision");
        Long expectedRevision = forwardingSetActiveBody.expectedRevision;
        this.expectedRevisionAdapter.toJson(writer, expectedRevision);
        writer.name("revision_marker");
        String revisionMarker = forwardingSetActiveBody.revisionMarker;
        this.revisionMarkerAdapter.toJson(writer, revisionMarker);
        writer.name("expect_modification");
        Boolean expectModification = forwardingSetActiveBody.expectModification;
        this.expectModificationAdapter.toJson(writer, expectModification);
        writer.name("address");
        String address = forwardingSetActiveBody.address;
        this.addressAdapter.toJson(writer, address);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(45, "GeneratedJsonAdapter(ForwardingSetActiveBody)");
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable pass out of a method that declares none. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
