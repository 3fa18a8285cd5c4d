/*
 * Converts FilterDownBody to and from a JSON object with the keys "expected_revision",
 * "revision_marker", "expect_modification" and "id". The first three are nullable and optional,
 * while id is a required long. While reading, a bit mask that starts at -1 records which optional
 * keys appeared by clearing bit 0, 1 or 2. If all three appeared, the public constructor is called
 * directly. Otherwise a wider constructor is found by reflection, cached, and given the mask so it
 * knows which optional parameters were absent. Writing emits all four keys, nulls included.
 */
package net.calrarex.mail.data.rest.mail.entity.filter;

import format.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;

public final class FilterDownBodyJsonAdapter extends JsonAdapter<FilterDownBody> {
    /**
     * The constructor is looked up on first use. The field is volatile, so a value stored by one
     * thread is seen by others, and a race only repeats the lookup.
     */
    public volatile Constructor<FilterDownBody> constructorCache;
    public final JsonReader.Options options;
    public final JsonAdapter<Long> expectedRevisionAdapter;
    public final JsonAdapter<String> revisionMarkerAdapter;
    public final JsonAdapter<Boolean> expectModificationAdapter;
    public final JsonAdapter<Long> idAdapter;

    public FilterDownBodyJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("expected_revision", "revision_marker", "expect_modification", "id");
        // Boxed Long, matching the nullable expected_revision parameter, whereas the id adapter
        // below uses the primitive Long.TYPE.
        this.expectedRevisionAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "expectedRevision");
        this.revisionMarkerAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "revisionMarker");
        this.expectModificationAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "expectModification");
        this.idAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
    }

    @Override
    public final FilterDownBody fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            Long expectedRevision = null;
            String revisionMarker = null;
            Boolean expectModification = null;
            Long id = null;
            // Mask of absent optional properties. All bits start set, and reading a key clears its
            // bit even when the value is null.
            int i2 = -1;
            while (true) {
                if (reader.hasNext()) {
                    int index = reader.selectName(this.options);
                    if (index != -1) {
                        if (index == 0) {
                            expectedRevision = this.expectedRevisionAdapter.fromJson(reader);
                            // ANDing with -2 clears bit 0 (expected_revision). The -3 and -5 below
                            // clear bit 1 (revision_marker) and bit 2 (expect_modification).
                            i2 &= -2;
                        } else if (index == 1) {
                            revisionMarker = this.revisionMarkerAdapter.fromJson(reader);
                            i2 &= -3;
                        } else if (index == 2) {
                            expectModification = this.expectModificationAdapter.fromJson(reader);
                            i2 &= -5;
                        } else if (index == 3 && (id = this.idAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                    } else {
                        reader.skipName();
                        reader.skipValue();
                    }
                } else {
                    reader.endObject();
                    // -8 is -1 with bits 0 to 2 cleared, meaning all three optional keys were
                    // present. The plain constructor then takes every value as read, without
                    // reflection.
                    if (i2 == -8) {
                        if (id != null) {
                            return new FilterDownBody(expectedRevision, revisionMarker, expectModification, id.longValue());
                        }
                        throw Util.missingProperty("id", "id", reader);
                    }
                    // Example: {"id":7,"revision_marker":"x"} leaves i2 = -1 & -3 = -3. Bits 0 and
                    // 2 stay set, so this path runs with mask -3.
                    Constructor<FilterDownBody> constructor = this.constructorCache;
                    if (constructor == null) {
                        // The parameter list is the three optional types, primitive long for id,
                        // the int mask and Moshi's constructor marker type.
                        constructor = FilterDownBody.class.getDeclaredConstructor(Long.class, String.class, Boolean.class, Long.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                        this.constructorCache = constructor;
                    }
                    if (id != null) {
                        // id is still required on this path. The trailing null fills the marker
                        // parameter.
                        return constructor.newInstance(expectedRevision, revisionMarker, expectModification, Long.valueOf(id.longValue()), Integer.valueOf(i2), null);
                    }
                    throw Util.missingProperty("id", "id", reader);
                }
            }
        } catch (Throwable thrown) {
            // Every failure, including missing-property errors and checked reflection exceptions,
            // leaves unchanged through sneakyThrow, because fromJson declares no checked
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, FilterDownBody input) throws IOException {
        if (input == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("expected_revision");
            this.expectedRevisionAdapter.toJson(writer, input.expectedRevision);
            writer.name("revision_marker");
            this.revisionMarkerAdapter.toJson(writer, input.revisionMarker);
            writer.name("expect_modification");
            this.expectModificationAdapter.toJson(writer, input.expectModification);
            writer.name("id");
            this.idAdapter.toJson(writer, Long.valueOf(input.id));
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return StringFormat.build(36, "GeneratedJsonAdapter(FilterDownBody)");
    }

    // Rethrows any exception, including checked reflection ones, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
