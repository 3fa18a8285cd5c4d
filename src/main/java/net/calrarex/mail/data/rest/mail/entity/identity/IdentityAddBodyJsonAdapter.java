/*
 * Converts IdentityAddBody to and from a JSON object with the keys expected_revision,
 * revision_marker, expect_modification, name and email, using one Moshi adapter per value type.
 * fromJson reads the keys in any order and skips unknown ones. It records in a bit mask which of
 * the three revision fields appeared, and it requires name and email to be present and non-null.
 * When all three revision fields appear it calls the public constructor; otherwise it calls a
 * cached reflective constructor that takes the mask. toJson writes all five keys in a fixed order.
 */
package net.calrarex.mail.data.rest.mail.entity.identity;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;

public final class IdentityAddBodyJsonAdapter extends JsonAdapter {

    /**
     * selectName returns a key's index in this list (0 to 4), or -1 for an unknown key, so the
     * case numbers in fromJson depend on this order.
     */
    public final JsonReader.Options options = JsonReader.Options.of("expected_revision", "revision_marker", "expect_modification", "name", "email");

    public final JsonAdapter<Long> expectedRevisionAdapter;

    public final JsonAdapter<String> revisionMarkerAdapter;

    public final JsonAdapter<Boolean> expectModificationAdapter;

    /**
     * Used for both name and email because both are plain String values; the null checks in
     * fromJson are what make them required.
     */
    public final JsonAdapter<String> nameAdapter;

    /**
     * Looked up on the first read that needs defaults and reused afterwards. It is volatile so
     * other threads see the stored value, and a race only repeats the lookup.
     */
    public volatile Constructor<IdentityAddBody> cachedConstructor;

    public IdentityAddBodyJsonAdapter(Moshi moshi) {
        expectedRevisionAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "expectedRevision");
        revisionMarkerAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "revisionMarker");
        expectModificationAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "expectModification");
        nameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            Long expectedRevision = null;
            String revisionMarker = null;
            Boolean expectModification = null;
            String name = null;
            String email = null;
            // Starts with every bit set. Bits 0, 1 and 2 are cleared when expected_revision,
            // revision_marker and expect_modification are read, even if the value read is null. A
            // repeated key overwrites the earlier value and clears the same bit again.
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        expectedRevision = expectedRevisionAdapter.fromJson(reader);
                        mask &= ~1;
                        break;
                    case 1:
                        revisionMarker = revisionMarkerAdapter.fromJson(reader);
                        mask &= ~2;
                        break;
                    case 2:
                        expectModification = expectModificationAdapter.fromJson(reader);
                        mask &= ~4;
                        break;
                    case 3:
                        name = nameAdapter.fromJson(reader);
                        if (name == null) {
                            throw Util.unexpectedNull("name", "name", reader);
                        }
                        break;
                    case 4:
                        email = nameAdapter.fromJson(reader);
                        if (email == null) {
                            throw Util.unexpectedNull("email", "email", reader);
                        }
                        break;
                }
            }
            reader.endObject();
            // -8 is -1 with its low three bits cleared, so this branch runs only when all three
            // optional keys appeared. Example: if only expected_revision is present, the mask is
            // -1 & ~1 = -2, which takes the reflective branch.
            if (mask == -8) {
                if (name == null) {
                    throw Util.missingProperty("name", "name", reader);
                }
                if (email == null) {
                    throw Util.missingProperty("email", "email", reader);
                }
                return new IdentityAddBody(expectedRevision, revisionMarker, expectModification, name, email);
            } else {
                Constructor<IdentityAddBody> constructor = this.cachedConstructor;
                if (constructor == null) {
                    // The trailing int and marker parameters match Kotlin's synthetic constructor
                    // for default arguments, which uses the default for each parameter whose mask
                    // bit is still set.
                    constructor = IdentityAddBody.class.getDeclaredConstructor(Long.class, String.class, Boolean.class,
                            String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.cachedConstructor = constructor;
                }
                if (name == null) {
                    throw Util.missingProperty("name", "name", reader);
                }
                if (email == null) {
                    throw Util.missingProperty("email", "email", reader);
                }
                // The final null fills the marker slot. Reflection failures such as
                // InvocationTargetException reach the catch below.
                return constructor.newInstance(expectedRevision, revisionMarker, expectModification, name, email,
                        mask, null);
            }
        } catch (Throwable thrown) {
            // Catching Throwable also sends IOException from the reader through rethrow, so it
            // propagates unchanged even though fromJson declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        IdentityAddBody value_ = (IdentityAddBody) value;
        // A null value is refused here instead of being written as JSON null; wrapping the adapter
        // with nullSafe() is how callers handle nullable values.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("expected_revision");
        expectedRevisionAdapter.toJson(writer, value_.expectedRevision);
        writer.name("revision_marker");
        revisionMarkerAdapter.toJson(writer, value_.revisionMarker);
        writer.name("expect_modification");
        expectModificationAdapter.toJson(writer, value_.expectModification);
        writer.name("name");
        nameAdapter.toJson(writer, value_.name);
        writer.name("email");
        nameAdapter.toJson(writer, value_.email);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(37, "GeneratedJsonAdapter(IdentityAddBody)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
