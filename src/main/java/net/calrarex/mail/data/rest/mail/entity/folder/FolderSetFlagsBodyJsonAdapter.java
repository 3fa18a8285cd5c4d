/*
 * Converts a FolderSetFlagsBody to and from JSON. The body has three optional properties
 * (expected_revision, revision_marker, expect_modification) and three required ones: id, flags and
 * mask. fromJson dispatches on each key's index, keeps the last value per key and tracks the
 * optional keys in a bit mask. When every optional key appeared, it calls the public constructor.
 * Otherwise it uses the cached Kotlin defaults constructor with that mask. One int adapter serves
 * both flags and mask. toJson writes all six keys in order.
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

public final class FolderSetFlagsBodyJsonAdapter extends JsonAdapter {
    /**
     * The case labels 0 to 5 in fromJson are the positions in this list, so the order here must
     * match them.
     */
    public final JsonReader.Options options = JsonReader.Options.of("expected_revision", "revision_marker", "expect_modification", "id", "flags",
            "mask");
    public final JsonAdapter<Long> expectedRevisionAdapter;
    public final JsonAdapter<String> revisionMarkerAdapter;
    public final JsonAdapter<Boolean> expectModificationAdapter;
    public final JsonAdapter<Long> idAdapter;
    /**
     * Requested with the name flags, but the same instance reads and writes mask as well.
     */
    public final JsonAdapter<Integer> intAdapter;
    /**
     * Cached after the first reflective lookup. The field is volatile so other threads see it;
     * racing threads only repeat the lookup.
     */
    public volatile Constructor<FolderSetFlagsBody> constructorCache = null;

    public FolderSetFlagsBodyJsonAdapter(Moshi moshi) {
        this.expectedRevisionAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "expectedRevision");
        this.revisionMarkerAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "revisionMarker");
        this.expectModificationAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "expectModification");
        this.idAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "flags");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            Long l = null;
            Long l2 = null;
            String str = null;
            Boolean bool = null;
            Integer num2 = null;
            Integer num3 = null;
            // bits of the optional properties still missing; -8 means all of them were read
            int i = -1;
            while (reader.hasNext()) {
                // selectName returns -1 for a key not in options; any other value is that key's
                // index.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        l = this.expectedRevisionAdapter.fromJson(reader);
                        // A JSON null here is kept as null and still clears bit 0, so the default
                        // is not used.
                        i &= -2;
                        break;
                    case 1:
                        str = this.revisionMarkerAdapter.fromJson(reader);
                        // Bit 1 tracks revision_marker and bit 2 tracks expect_modification.
                        // Example: a body carrying only expected_revision and expect_modification
                        // leaves i = -1 & -2 & -5 = -6.
                        i &= -3;
                        break;
                    case 2:
                        bool = this.expectModificationAdapter.fromJson(reader);
                        i &= -5;
                        break;
                    case 3:
                        l2 = this.idAdapter.fromJson(reader);
                        // A null id stops parsing with an unexpected-null error naming id.
                        if (l2 != null) {
                            break;
                        } else {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                    case 4:
                        num2 = this.intAdapter.fromJson(reader);
                        // flags and mask are primitive ints in the body, so a null for either is
                        // rejected under its own name.
                        if (num2 != null) {
                            break;
                        } else {
                            throw Util.unexpectedNull("flags", "flags", reader);
                        }
                    case 5:
                        num3 = this.intAdapter.fromJson(reader);
                        if (num3 != null) {
                            break;
                        } else {
                            throw Util.unexpectedNull("mask", "mask", reader);
                        }
                }
            }
            reader.endObject();
            // On this path, missing required keys are reported in the order id, flags, mask, and
            // only the first one missing is named.
            if (i == -8) {
                if (l2 == null) {
                    throw Util.missingProperty("id", "id", reader);
                }
                long longValue = l2.longValue();
                if (num2 == null) {
                    throw Util.missingProperty("flags", "flags", reader);
                }
                int intValue = num2.intValue();
                if (num3 != null) {
                    return new FolderSetFlagsBody(l, str, bool, longValue, intValue, num3.intValue());
                }
                throw Util.missingProperty("mask", "mask", reader);
            }
            Constructor<FolderSetFlagsBody> constructor = this.constructorCache;
            if (constructor == null) {
                // The three int slots are flags, mask and the defaults mask, in that order,
                // followed by the DEFAULT_CONSTRUCTOR_MARKER slot.
                constructor = FolderSetFlagsBody.class.getDeclaredConstructor(Long.class, String.class, Boolean.class, Long.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorCache = constructor;
            }
            if (l2 == null) {
                throw Util.missingProperty("id", "id", reader);
            }
            if (num2 == null) {
                throw Util.missingProperty("flags", "flags", reader);
            }
            if (num3 != null) {
                // Example: with i = -6, bit 1 is still set, so revisionMarker takes its default
                // while the given expectedRevision and expectModification are used. The trailing
                // null fills the marker parameter.
                return constructor.newInstance(l, str, bool, l2, num2, num3, Integer.valueOf(i), null);
            }
            throw Util.missingProperty("mask", "mask", reader);
        } catch (Throwable thrown) {
            // Every throwable, including missing-property errors and InvocationTargetException
            // from the reflected constructor, is rethrown unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        FolderSetFlagsBody folderSetFlagsBody = (FolderSetFlagsBody) obj;
        if (folderSetFlagsBody == null) {
            // A null body is rejected; the message directs callers to nullSafe.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("expected_revision");
        // Null optional values are handed to their delegates. The writer's serializeNulls setting
        // decides whether they are emitted.
        this.expectedRevisionAdapter.toJson(jsonWriter, folderSetFlagsBody.expectedRevision);
        jsonWriter.name("revision_marker");
        this.revisionMarkerAdapter.toJson(jsonWriter, folderSetFlagsBody.revisionMarker);
        jsonWriter.name("expect_modification");
        this.expectModificationAdapter.toJson(jsonWriter, folderSetFlagsBody.expectModification);
        jsonWriter.name("id");
        this.idAdapter.toJson(jsonWriter, Long.valueOf(folderSetFlagsBody.id));
        jsonWriter.name("flags");
        // flags and mask are boxed only to pass through the shared int adapter.
        this.intAdapter.toJson(jsonWriter, Integer.valueOf(folderSetFlagsBody.flags));
        jsonWriter.name("mask");
        this.intAdapter.toJson(jsonWriter, Integer.valueOf(folderSetFlagsBody.mask));
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.format(40, "GeneratedJsonAdapter(FolderSetFlagsBody)");
    }

    // rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
