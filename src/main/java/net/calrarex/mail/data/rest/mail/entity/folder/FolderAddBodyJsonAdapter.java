/*
 * Moshi adapter for FolderAddBody. fromJson reads seven known keys and skips unknown ones. name is
 * required and must not be JSON null. expected_revision, revision_marker and expect_modification
 * are tracked in a bit mask so that absent ones can be left to the constructor's defaults. When
 * all three were seen, the constructor is called directly; otherwise a constructor that also takes
 * the mask and a marker argument is looked up once and cached. toJson writes the same seven keys
 * in order.
 */
package net.calrarex.mail.data.rest.mail.entity.folder;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import folders.Visibility;

import java.io.IOException;
import java.lang.reflect.Constructor;

public final class FolderAddBodyJsonAdapter extends JsonAdapter {
    public volatile Constructor<FolderAddBody> constructorCache;
    public final JsonReader.Options options = JsonReader.Options.of("expected_revision", "revision_marker", "expect_modification", "name", "flags", "position", "list");
    /**
     * One nullable Long adapter serves both expected_revision and position, since both fields are
     * Long.
     */
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<String> revisionMarkerAdapter;
    public final JsonAdapter<Boolean> expectModificationAdapter;
    public final JsonAdapter<String> nameAdapter;
    public final JsonAdapter<Integer> flagsAdapter;
    /**
     * Reads the list key into a Visibility value.
     */
    public final JsonAdapter<Visibility> listAdapter;

    public FolderAddBodyJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.longAdapter = moshi.adapter(Long.class, emptySet, "expectedRevision");
        this.revisionMarkerAdapter = moshi.adapter(String.class, emptySet, "revisionMarker");
        this.expectModificationAdapter = moshi.adapter(Boolean.class, emptySet, "expectModification");
        this.nameAdapter = moshi.adapter(String.class, emptySet, "name");
        this.flagsAdapter = moshi.adapter(Integer.class, emptySet, "flags");
        this.listAdapter = moshi.adapter(Visibility.class, emptySet, "list");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        try {
            jsonReader.beginObject();
            // Each set bit marks a defaulted parameter that was not read from the JSON
            int i = -1;
            Long expectedRevision = null;
            String revisionMarker = null;
            Boolean expectModification = null;
            String name = null;
            Integer flags = null;
            Long position = null;
            Visibility list = null;
            while (jsonReader.hasNext()) {
                // selectName returns the key's index in options, or -1 for a key not listed there.
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        expectedRevision = this.longAdapter.fromJson(jsonReader);
                        // Clears bit 0; cases 1 and 2 clear bits 1 and 2 with -3 and -5.
                        i &= -2;
                        break;
                    case 1:
                        revisionMarker = this.revisionMarkerAdapter.fromJson(jsonReader);
                        i &= -3;
                        break;
                    case 2:
                        expectModification = this.expectModificationAdapter.fromJson(jsonReader);
                        i &= -5;
                        break;
                    case 3:
                        name = this.nameAdapter.fromJson(jsonReader);
                        // name is the only field rejected when its JSON value is null.
                        if (name == null) {
                            throw Util.unexpectedNull("name", "name", jsonReader);
                        }
                        break;
                    case 4:
                        // flags, position and list are not tracked in the mask: when absent they
                        // stay null and are passed as null on either path.
                        flags = this.flagsAdapter.fromJson(jsonReader);
                        break;
                    case 5:
                        position = this.longAdapter.fromJson(jsonReader);
                        break;
                    case 6:
                        list = this.listAdapter.fromJson(jsonReader);
                        break;
                }
            }
            jsonReader.endObject();
            FolderAddBody folderAddBody;
            // Only the three optional keys decide the path. Example: a body with just name and
            // revision_marker leaves i = -1 & -3 = -3, bits 0 and 2 still set, so the reflective
            // constructor receives mask -3.
            if (i == -8) {
                if (name == null) {
                    throw Util.missingProperty("name", "name", jsonReader);
                }
                folderAddBody = new FolderAddBody(expectedRevision, revisionMarker, expectModification, name, flags, position, list);
            } else {
                Constructor<FolderAddBody> constructor = this.constructorCache;
                if (constructor == null) {
                    // The types must match the declared constructor exactly: the seven field
                    // types, then the int mask, then Moshi's marker class; a mismatch throws
                    // NoSuchMethodException through rethrow.
                    constructor = FolderAddBody.class.getDeclaredConstructor(Long.class, String.class, Boolean.class, String.class, Integer.class, Long.class, Visibility.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorCache = constructor;
                }
                // Checked after the lookup, so the first call caches the constructor even when it
                // then fails on a missing name.
                if (name == null) {
                    throw Util.missingProperty("name", "name", jsonReader);
                }
                Object[] args = new Object[9];
                args[0] = expectedRevision;
                args[1] = revisionMarker;
                args[2] = expectModification;
                args[3] = name;
                args[4] = flags;
                args[5] = position;
                args[6] = list;
                // The mask goes in the slot after the seven fields and before the null marker
                // argument.
                args[7] = Integer.valueOf(i);
                args[8] = null;
                folderAddBody = constructor.newInstance(args);
            }
            return folderAddBody;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        FolderAddBody folderAddBody = (FolderAddBody) value;
        if (folderAddBody == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("expected_revision");
        JsonAdapter<Long> jsonAdapter = this.longAdapter;
        jsonAdapter.toJson(jsonWriter, folderAddBody.expectedRevision);
        jsonWriter.name("revision_marker");
        this.revisionMarkerAdapter.toJson(jsonWriter, folderAddBody.revisionMarker);
        jsonWriter.name("expect_modification");
        this.expectModificationAdapter.toJson(jsonWriter, folderAddBody.expectModification);
        jsonWriter.name("name");
        this.nameAdapter.toJson(jsonWriter, folderAddBody.name);
        jsonWriter.name("flags");
        this.flagsAdapter.toJson(jsonWriter, folderAddBody.flags);
        jsonWriter.name("position");
        // position is written through the same Long adapter as expected_revision.
        jsonAdapter.toJson(jsonWriter, folderAddBody.position);
        jsonWriter.name("list");
        this.listAdapter.toJson(jsonWriter, folderAddBody.list);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        // 35 is the length of the returned text.
        return StringFormat.withCapacity(35, "GeneratedJsonAdapter(FolderAddBody)");
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the caught throwable propagates unwrapped.
        throw (T) thrown;
    }
}
