/*
 * Converts IdentitySetDefaultBody to and from a JSON object holding the optional
 * expected_revision, revision_marker and expect_modification fields and a required email. fromJson
 * reads the keys in any order, skips unknown ones and clears a mask bit for each optional key
 * seen. It builds the body directly when all three optional keys appeared, and otherwise through a
 * cached reflective constructor so Kotlin defaults fill the gaps. toJson writes the four keys in a
 * fixed order.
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

public final class IdentitySetDefaultBodyJsonAdapter extends JsonAdapter {

    /**
     * Indices 0 to 3 from selectName follow this order; the switch in fromJson depends on it.
     */
    public final JsonReader.Options options = JsonReader.Options.of("expected_revision", "revision_marker", "expect_modification", "email");

    public final JsonAdapter<Long> expectedRevisionAdapter;

    public final JsonAdapter<String> revisionMarkerAdapter;

    public final JsonAdapter<Boolean> expectModificationAdapter;

    public final JsonAdapter<String> emailAdapter;

    public volatile Constructor<IdentitySetDefaultBody> cachedConstructor;

    public IdentitySetDefaultBodyJsonAdapter(Moshi moshi) {
        expectedRevisionAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "expectedRevision");
        revisionMarkerAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "revisionMarker");
        expectModificationAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "expectModification");
        emailAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "email");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            Long expectedRevision = null;
            String revisionMarker = null;
            Boolean expectModification = null;
            String email = null;
            // Begins with all bits set. Bits 0 to 2 are cleared when the three optional keys are
            // read, even if a value is null, so an explicit null is passed through rather than
            // replaced by a default.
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
                        // Unlike the optional fields, email fails at once on an explicit null and
                        // sets no mask bit.
                        email = emailAdapter.fromJson(reader);
                        if (email == null) {
                            throw Util.unexpectedNull("email", "email", reader);
                        }
                        break;
                }
            }
            reader.endObject();
            // Only -8, meaning bits 0, 1 and 2 are clear, takes the direct constructor. Example: a
            // body with only email leaves the mask at -1, so all three optional fields take their
            // defaults on the reflective path.
            if (mask == -8) {
                if (email == null) {
                    throw Util.missingProperty("email", "email", reader);
                }
                return new IdentitySetDefaultBody(expectedRevision, revisionMarker, expectModification, email);
            } else {
                Constructor<IdentitySetDefaultBody> constructor = this.cachedConstructor;
                if (constructor == null) {
                    // The int and marker parameters select Kotlin's synthetic default-argument
                    // constructor, which reads the mask to decide which parameters to default.
                    constructor = IdentitySetDefaultBody.class.getDeclaredConstructor(Long.class, String.class, Boolean.class,
                            String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.cachedConstructor = constructor;
                }
                if (email == null) {
                    throw Util.missingProperty("email", "email", reader);
                }
                // Passes the mask from the loop unchanged and null as the marker; failures are
                // rethrown through the catch below.
                return constructor.newInstance(expectedRevision, revisionMarker, expectModification, email,
                        mask, null);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        IdentitySetDefaultBody value_ = (IdentitySetDefaultBody) value;
        // A null value is refused instead of being written as JSON null; nullSafe() is the wrapper
        // for writing nullable values.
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
        writer.name("email");
        emailAdapter.toJson(writer, value_.email);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(44, "GeneratedJsonAdapter(IdentitySetDefaultBody)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
