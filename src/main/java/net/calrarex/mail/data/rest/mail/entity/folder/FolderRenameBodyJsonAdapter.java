/*
 * Converts a FolderRenameBody to and from JSON. Three optional properties (expected_revision,
 * revision_marker, expect_modification) may fall back to defaults, while id and name are required
 * and non-null. fromJson reads the keys in any order into locals and tracks the optional ones in a
 * bit mask. It then builds the body either through the public constructor, when all optional keys
 * were present, or through the reflected and cached Kotlin defaults constructor, which receives
 * that mask. toJson writes all five keys in declaration order.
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

public final class FolderRenameBodyJsonAdapter extends JsonAdapter {
    /**
     * Indices 0 to 4 of this list are the branch numbers tested in fromJson, so reordering it
     * changes which delegate reads which key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("expected_revision", "revision_marker", "expect_modification", "id", "name");
    public final JsonAdapter<Long> expectedRevisionAdapter;
    public final JsonAdapter<String> revisionMarkerAdapter;
    public final JsonAdapter<Boolean> expectModificationAdapter;
    public final JsonAdapter<Long> idAdapter;
    public final JsonAdapter<String> nameAdapter;
    /**
     * Looked up once on the first parse that lacks an optional key. It is volatile so other
     * threads see the stored constructor; a race only repeats the lookup.
     */
    public volatile Constructor<FolderRenameBody> constructorCache = null;

    public FolderRenameBodyJsonAdapter(Moshi moshi) {
        this.expectedRevisionAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "expectedRevision");
        this.revisionMarkerAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "revisionMarker");
        this.expectModificationAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "expectModification");
        this.idAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
        // Requested as String.class, which can yield null; fromJson rejects a null name itself.
        this.nameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            long j;
            reader.beginObject();
            Long l = null;
            Long l2 = null;
            String str = null;
            Boolean bool = null;
            String str2 = null;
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
                            // A null from the id delegate fails immediately, naming id in the
                            // error.
                            l2 = this.idAdapter.fromJson(reader);
                            if (l2 == null) {
                                throw Util.unexpectedNull("id", "id", reader);
                            }
                        } else if (i2 == 4) {
                            str2 = this.nameAdapter.fromJson(reader);
                            // Unlike revision_marker, a null name is an error rather than a value
                            // to pass on.
                            if (str2 == null) {
                                throw Util.unexpectedNull("name", "name", reader);
                            }
                        }
                    } else {
                        l = this.expectedRevisionAdapter.fromJson(reader);
                        // expected_revision clears bit 0, revision_marker bit 1 and
                        // expect_modification bit 2. The required keys clear no bits, because they
                        // never use defaults.
                        i &= -2;
                    }
                } else {
                    // Unrecognised keys are skipped with their values.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // Reaching -8 takes all three optional keys: -1 & -2 & -3 & -5. On that path id is
            // unboxed into j here, and control leaves the if to reach the name check after the
            // else block.
            if (i == -8) {
                if (l2 != null) {
                    j = l2.longValue();
                } else {
                    throw Util.missingProperty("id", "id", reader);
                }
            } else {
                Constructor<FolderRenameBody> constructor = this.constructorCache;
                if (constructor == null) {
                    // The Long, String and Boolean slots keep nulls. The trailing int is the
                    // defaults mask, and DEFAULT_CONSTRUCTOR_MARKER picks the Kotlin synthetic
                    // constructor.
                    constructor = FolderRenameBody.class.getDeclaredConstructor(Long.class, String.class, Boolean.class, Long.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorCache = constructor;
                }
                // id is checked before name on both paths, so input missing both reports id.
                if (l2 == null) {
                    throw Util.missingProperty("id", "id", reader);
                }
                if (str2 != null) {
                    // Example: input with only id and name leaves i = -1, so all three optional
                    // bits are set and all three optional properties take their defaults. The
                    // final null fills the marker slot.
                    return constructor.newInstance(l, str, bool, l2, str2, Integer.valueOf(i), null);
                }
                throw Util.missingProperty("name", "name", reader);
            }
            if (str2 != null) {
                // Reached only from the all-present path, after id has been unboxed.
                return new FolderRenameBody(l, str, bool, j, str2);
            }
            throw Util.missingProperty("name", "name", reader);
        } catch (Throwable thrown) {
            // Parse errors and reflection exceptions are rethrown unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        FolderRenameBody folderRenameBody = (FolderRenameBody) obj;
        if (folderRenameBody == null) {
            // Refuses a null body; the message points to nullSafe for nullable values.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("expected_revision");
        // Null optional values are passed to their delegates. The writer's serializeNulls setting
        // decides whether they appear in the output.
        this.expectedRevisionAdapter.toJson(jsonWriter, folderRenameBody.expectedRevision);
        jsonWriter.name("revision_marker");
        this.revisionMarkerAdapter.toJson(jsonWriter, folderRenameBody.revisionMarker);
        jsonWriter.name("expect_modification");
        this.expectModificationAdapter.toJson(jsonWriter, folderRenameBody.expectModification);
        jsonWriter.name("id");
        this.idAdapter.toJson(jsonWriter, Long.valueOf(folderRenameBody.id));
        jsonWriter.name("name");
        // name is never null here, because fromJson and the non-null body type do not allow it.
        this.nameAdapter.toJson(jsonWriter, folderRenameBody.name);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.format(38, "GeneratedJsonAdapter(FolderRenameBody)");
    }

    // rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
