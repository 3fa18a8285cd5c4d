/*
 * Converts a FolderSetPositionBody to and from JSON. The body has three optional properties
 * (expected_revision, revision_marker, expect_modification), required long id and position, and a
 * nullable list of type folders.Visibility. fromJson reads the keys into locals, marking the
 * optional three in a bit mask. It then calls the public constructor when all three appeared, or
 * the cached Kotlin defaults constructor with the mask. The long adapter is shared by id and
 * position. toJson writes the fields in order and passes position through
 * AttachmentWriter.writeEntry.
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

import app.attachment4.AttachmentWriter;

public final class FolderSetPositionBodyJsonAdapter extends JsonAdapter {
    /**
     * Case labels 0 to 5 in fromJson are the positions in this list.
     */
    public final JsonReader.Options options = JsonReader.Options.of("expected_revision", "revision_marker", "expect_modification", "id", "position",
            "list");
    public final JsonAdapter<Long> expectedRevisionAdapter;
    public final JsonAdapter<String> revisionMarkerAdapter;
    public final JsonAdapter<Boolean> expectModificationAdapter;
    public final JsonAdapter<Long> idAdapter;
    /**
     * Requested for the folders.Visibility class, so this delegate may return null.
     */
    public final JsonAdapter<folders.Visibility> listAdapter;
    /**
     * Stored after the first reflective lookup; volatile so the stored value is visible across
     * threads, and a race only repeats the lookup.
     */
    public volatile Constructor<FolderSetPositionBody> constructorCache = null;

    public FolderSetPositionBodyJsonAdapter(Moshi moshi) {
        this.expectedRevisionAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "expectedRevision");
        this.revisionMarkerAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "revisionMarker");
        this.expectModificationAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "expectModification");
        this.idAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
        this.listAdapter = moshi.adapter(folders.Visibility.class, EmptySet.INSTANCE, "list");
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
            folders.Visibility visibility = null;
            // bits of the optional properties still missing; -8 means all of them were read
            int i = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        l2 = this.expectedRevisionAdapter.fromJson(reader);
                        // Bits 0, 1 and 2 track expected_revision, revision_marker and
                        // expect_modification; an explicit null still clears the bit.
                        i &= -2;
                        break;
                    case 1:
                        str = this.revisionMarkerAdapter.fromJson(reader);
                        i &= -3;
                        break;
                    case 2:
                        bool = this.expectModificationAdapter.fromJson(reader);
                        i &= -5;
                        break;
                    case 3:
                        l = this.idAdapter.fromJson(reader);
                        if (l == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        break;
                    case 4:
                        // position reuses the primitive long adapter of id, but a null is reported
                        // under the name position.
                        l3 = this.idAdapter.fromJson(reader);
                        if (l3 == null) {
                            throw Util.unexpectedNull("position", "position", reader);
                        }
                        break;
                    case 5:
                        // list has no bit in the mask and no null check. An absent or null list is
                        // passed as null on both construction paths.
                        visibility = this.listAdapter.fromJson(reader);
                        break;
                }
            }
            reader.endObject();
            // All three optional keys give -1 & -2 & -3 & -5 = -8. Then id is checked before
            // position.
            if (i == -8) {
                if (l != null) {
                    long longValue = l.longValue();
                    if (l3 != null) {
                        return new FolderSetPositionBody(l2, str, bool, longValue, l3.longValue(), visibility);
                    }
                    throw Util.missingProperty("position", "position", reader);
                }
                throw Util.missingProperty("id", "id", reader);
            }
            Constructor<FolderSetPositionBody> constructor = this.constructorCache;
            if (constructor == null) {
                // The two Long.TYPE slots are id and position. The trailing int carries the
                // defaults mask, and the marker selects the Kotlin synthetic constructor.
                constructor = FolderSetPositionBody.class.getDeclaredConstructor(Long.class, String.class, Boolean.class, Long.TYPE, Long.TYPE, folders.Visibility.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorCache = constructor;
            }
            if (l == null) {
                throw Util.missingProperty("id", "id", reader);
            }
            if (l3 != null) {
                // Example: input with only id and position gives i = -1, so all three optional
                // properties take their defaults and visibility is passed as null.
                return constructor.newInstance(l2, str, bool, l, l3, visibility, Integer.valueOf(i), null);
            }
            throw Util.missingProperty("position", "position", reader);
        } catch (Throwable thrown) {
            // Exceptions from parsing or reflection are rethrown as they are.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        FolderSetPositionBody folderSetPositionBody = (FolderSetPositionBody) obj;
        if (folderSetPositionBody == null) {
            // A null body is refused; the message suggests a nullSafe wrapper.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("expected_revision");
        this.expectedRevisionAdapter.toJson(jsonWriter, folderSetPositionBody.expectedRevision);
        jsonWriter.name("revision_marker");
        this.revisionMarkerAdapter.toJson(jsonWriter, folderSetPositionBody.revisionMarker);
        jsonWriter.name("expect_modification");
        this.expectModificationAdapter.toJson(jsonWriter, folderSetPositionBody.expectModification);
        jsonWriter.name("id");
        this.idAdapter.toJson(jsonWriter, Long.valueOf(folderSetPositionBody.id));
        jsonWriter.name("position");
        // writeEntry receives the position value, the long adapter, the writer and the name list.
        // The list value is then written by listAdapter, with no separate name call in this
        // method.
        AttachmentWriter.writeEntry(folderSetPositionBody.position, this.idAdapter, jsonWriter, "list");
        this.listAdapter.toJson(jsonWriter, folderSetPositionBody.list);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.format(43, "GeneratedJsonAdapter(FolderSetPositionBody)");
    }

    // rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
