/*
 * Converts a FolderRemoveBody to and from a JSON object with the keys expected_revision,
 * revision_marker, expect_modification and id, using one Moshi delegate adapter per property that
 * the constructor obtains. Reading walks the object once and keeps the last value seen for each
 * key. It also records in a bit mask which of the first three properties appeared. When all three
 * appeared, the body's public constructor is called directly. Otherwise the Kotlin defaults
 * constructor is looked up by reflection, cached, and given the mask so that absent properties
 * take their declared defaults. Writing emits the four keys in a fixed order.
 */
package net.calrarex.mail.data.rest.mail.entity.folder;

import B3.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;

public final class FolderRemoveBodyJsonAdapter extends JsonAdapter {
    /**
     * selectName returns the position of a key in this list, so the branch numbers in fromJson (0
     * for expected_revision through 3 for id) depend on this order.
     */
    public final JsonReader.Options options = JsonReader.Options.of("expected_revision", "revision_marker", "expect_modification", "id");
    public final JsonAdapter<Long> expectedRevisionAdapter;
    public final JsonAdapter<String> revisionMarkerAdapter;
    public final JsonAdapter<Boolean> expectModificationAdapter;
    public final JsonAdapter<Long> idAdapter;
    /**
     * Filled lazily by fromJson on first need. It is volatile so a constructor stored by one
     * thread is visible to others; if threads race, the lookup only runs more than once.
     */
    public volatile Constructor<FolderRemoveBody> constructorCache = null;

    public FolderRemoveBodyJsonAdapter(Moshi moshi) {
        this.expectedRevisionAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "expectedRevision");
        this.revisionMarkerAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "revisionMarker");
        this.expectModificationAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "expectModification");
        // Long.TYPE requests the primitive long adapter, matching the body's non-null id, while
        // the three optional properties use boxed types that admit null.
        this.idAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            Long l = null;
            Long l2 = null;
            String str = null;
            Boolean bool = null;
            Long l3 = null;
            // bits of the optional properties still missing; -8 means all of them were read
            int i = -1;
            while (reader.hasNext()) {
                int i2 = reader.selectName(this.options);
                if (i2 != -1) {
                    if (i2 != 0) {
                        if (i2 == 1) {
                            str = this.revisionMarkerAdapter.fromJson(reader);
                            i &= -3;
                        } else if (i2 == 2) {
                            bool = this.expectModificationAdapter.fromJson(reader);
                            i &= -5;
                        } else if (i2 == 3) {
                            l3 = this.idAdapter.fromJson(reader);
                            // A null from the id delegate is reported as an unexpected null naming
                            // the id property, and parsing stops there.
                            if (l3 == null) {
                                throw Util.unexpectedNull("id", "id", reader);
                            }
                        }
                    } else {
                        l2 = this.expectedRevisionAdapter.fromJson(reader);
                        // A key given as JSON null still clears its bit, so null is passed to the
                        // body instead of the declared default.
                        i &= -2;
                    }
                } else {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input do not make parsing fail.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // Each optional key clears one bit of -1: bit 0 through & -2, bit 1 through & -3 and
            // bit 2 through & -5. With all three keys present, -1 & -2 & -3 & -5 = -8.
            if (i == -8) {
                if (l3 != null) {
                    return new FolderRemoveBody(l2, str, bool, l3.longValue());
                }
                throw Util.missingProperty("id", "id", reader);
            }
            Constructor<FolderRemoveBody> constructor = this.constructorCache;
            if (constructor == null) {
                // The trailing int and DEFAULT_CONSTRUCTOR_MARKER parameters select the Kotlin
                // synthetic constructor, which applies the default for every parameter whose bit
                // is set in the int.
                constructor = FolderRemoveBody.class.getDeclaredConstructor(Long.class, String.class, Boolean.class, Long.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorCache = constructor;
            }
            if (l3 != null) {
                l = l3;
            } else {
                throw Util.missingProperty("id", "id", reader);
            }
            // Example: with only id and revision_marker present, i = -1 & -3 = -3, so bits 0 and 2
            // are still set and expectedRevision and expectModification take their defaults. The
            // final null fills the marker slot.
            return constructor.newInstance(l2, str, bool, l, Integer.valueOf(i), null);
        } catch (Throwable thrown) {
            // Every throwable leaves unchanged, including JsonDataException for a missing or null
            // id and reflection failures such as InvocationTargetException.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        FolderRemoveBody folderRemoveBody = (FolderRemoveBody) obj;
        if (folderRemoveBody == null) {
            // A null body is refused; the message says nullable values need a nullSafe wrapper.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("expected_revision");
        // Optional nulls go to the delegate. Whether the key and its null appear in the output
        // depends on the writer's serializeNulls setting.
        this.expectedRevisionAdapter.toJson(jsonWriter, folderRemoveBody.expectedRevision);
        jsonWriter.name("revision_marker");
        this.revisionMarkerAdapter.toJson(jsonWriter, folderRemoveBody.revisionMarker);
        jsonWriter.name("expect_modification");
        this.expectModificationAdapter.toJson(jsonWriter, folderRemoveBody.expectModification);
        jsonWriter.name("id");
        this.idAdapter.toJson(jsonWriter, Long.valueOf(folderRemoveBody.id));
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.format(38, "GeneratedJsonAdapter(FolderRemoveBody)");
    }

    // rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
