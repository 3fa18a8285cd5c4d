/*
 * Converts between JSON objects and FilterUpBody for Moshi. fromJson walks the object's keys once
 * and maps each known key to its own field adapter. An int mask records which of the first three
 * constructor parameters were never seen. If none are missing, the plain constructor builds the
 * result; otherwise a reflectively found constructor that takes the mask does. toJson writes all
 * four keys in a fixed order through the same adapters.
 */
package net.calrarex.mail.data.rest.mail.entity.filter;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;

public final class FilterUpBodyJsonAdapter extends JsonAdapter {
    /**
     * Filled lazily by the first fromJson call that needs the mask-taking constructor, then
     * reused; volatile so a reference stored by one thread is visible to others.
     */
    public volatile Constructor<FilterUpBody> constructorCache;
    /**
     * The order here fixes the indices selectName returns: 0 expected_revision, 1 revision_marker,
     * 2 expect_modification, 3 id; unknown keys give -1.
     */
    public final JsonReader.Options options = JsonReader.Options.of("expected_revision", "revision_marker", "expect_modification", "id");
    public final JsonAdapter<Long> expectedRevisionAdapter;
    public final JsonAdapter<String> revisionMarkerAdapter;
    public final JsonAdapter<Boolean> expectModificationAdapter;
    public final JsonAdapter<Long> idAdapter;

    public FilterUpBodyJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.expectedRevisionAdapter = moshi.adapter(Long.class, emptySet, "expectedRevision");
        this.revisionMarkerAdapter = moshi.adapter(String.class, emptySet, "revisionMarker");
        this.expectModificationAdapter = moshi.adapter(Boolean.class, emptySet, "expectModification");
        // Requested for the primitive long type, unlike the other three, to match the non-null id
        // parameter of the constructor.
        this.idAdapter = moshi.adapter(Long.TYPE, emptySet, "id");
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
            Long id = null;
            while (jsonReader.hasNext()) {
                int index = jsonReader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            revisionMarker = this.revisionMarkerAdapter.fromJson(jsonReader);
                            // Clears bit 1 (-3 is ~2); bits 0 and 2 are cleared the same way by -2
                            // and -5 for the other two optional keys.
                            i &= -3;
                        } else if (index == 2) {
                            expectModification = this.expectModificationAdapter.fromJson(jsonReader);
                            i &= -5;
                        } else if (index == 3 && (id = this.idAdapter.fromJson(jsonReader)) == null) {
                            throw Util.unexpectedNull("id", "id", jsonReader);
                        }
                    } else {
                        expectedRevision = this.expectedRevisionAdapter.fromJson(jsonReader);
                        // The bit is cleared even when the value read is JSON null, so an explicit
                        // null reaches the constructor as a supplied argument.
                        i &= -2;
                    }
                } else {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            FilterUpBody filterUpBody;
            // -8 is ~7, meaning bits 0 to 2 were all cleared, so every optional key was present.
            // Example: only id and expected_revision give -1 & -2 = -2, which takes the reflective
            // path with bits 1 and 2 still set.
            if (i == -8) {
                if (id == null) {
                    throw Util.missingProperty("id", "id", jsonReader);
                }
                filterUpBody = new FilterUpBody(expectedRevision, revisionMarker, expectModification, id.longValue());
            } else {
                Constructor<FilterUpBody> constructor = this.constructorCache;
                if (constructor == null) {
                    // Parameter types must match the declared constructor exactly; a mismatch
                    // throws NoSuchMethodException, which leaves through rethrow.
                    constructor = FilterUpBody.class.getDeclaredConstructor(Long.class, String.class, Boolean.class, Long.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorCache = constructor;
                }
                // The required-id check also runs on this path, after the constructor lookup, so
                // the lookup is cached even when this call then fails.
                if (id == null) {
                    throw Util.missingProperty("id", "id", jsonReader);
                }
                Object[] args = new Object[6];
                args[0] = expectedRevision;
                args[1] = revisionMarker;
                args[2] = expectModification;
                args[3] = id;
                args[4] = Integer.valueOf(i);
                // The final slot fills the marker-type parameter, for which null is passed.
                args[5] = null;
                filterUpBody = constructor.newInstance(args);
            }
            return filterUpBody;
        } catch (Throwable throwable) {
            // Reflection failures and Moshi's own data exceptions alike leave through here
            // unchanged.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        FilterUpBody filterUpBody = (FilterUpBody) value;
        // A null value throws; an adapter wrapped with nullSafe() writes JSON null instead of
        // reaching this method.
        if (filterUpBody == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("expected_revision");
        this.expectedRevisionAdapter.toJson(jsonWriter, filterUpBody.expectedRevision);
        jsonWriter.name("revision_marker");
        this.revisionMarkerAdapter.toJson(jsonWriter, filterUpBody.revisionMarker);
        jsonWriter.name("expect_modification");
        this.expectModificationAdapter.toJson(jsonWriter, filterUpBody.expectModification);
        jsonWriter.name("id");
        this.idAdapter.toJson(jsonWriter, Long.valueOf(filterUpBody.id));
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        // 34 is the length of the returned text.
        return StringFormat.withCapacity(34, "GeneratedJsonAdapter(FilterUpBody)");
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
