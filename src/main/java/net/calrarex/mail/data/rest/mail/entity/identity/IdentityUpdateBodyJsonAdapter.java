/*
 * Converts JSON objects to and from IdentityUpdateBody values for Moshi, using one delegate
 * adapter per value type taken from the Moshi instance. fromJson matches each key against the
 * fixed options list by index and records in a bit mask which of the five optional keys appeared.
 * email is the one key that must be present and non-null. When every optional key appeared,
 * fromJson calls the public constructor; otherwise it calls a reflected defaults constructor,
 * looked up once and cached, and passes it the mask.
 */
package net.calrarex.mail.data.rest.mail.entity.identity;

import format.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;

public final class IdentityUpdateBodyJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Set by fromJson the first time an input omits an optional key. It is volatile so that other
     * threads see a stored constructor; two racing threads simply both look up the same
     * constructor.
     */
    public volatile Constructor<IdentityUpdateBody> cachedConstructor;
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    /**
     * The order of these names fixes the indices that selectName returns, and the switch cases 0
     * to 5 in fromJson depend on them.
     */
    public final JsonReader.Options options = JsonReader.Options.of("expected_revision", "revision_marker",
            "expect_modification", "email", "new_name", "new_email");
    public final JsonAdapter<String> stringAdapter;

    public IdentityUpdateBodyJsonAdapter(Moshi moshi) {
        this.longAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "expectedRevision");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "revisionMarker");
        this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "expectModification");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "email");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        try {
            jsonReader.beginObject();
            // Mask of optional keys not yet seen. It starts with all bits set, and each key clears
            // its own bit: 0 expected_revision, 1 revision_marker, 2 expect_modification, 4
            // new_name, 5 new_email. Bit 3, email's, is never cleared.
            int i = -1;
            Long expectedRevision = null;
            String revisionMarker = null;
            Boolean expectModification = null;
            String email = null;
            String newName = null;
            String newEmail = null;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    // Unknown keys are skipped together with their value.
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        continue;
                    case 0:
                        expectedRevision = this.longAdapter.fromJson(jsonReader);
                        // The bit is cleared even when the value was JSON null, so a null counts
                        // as present. A repeated key overwrites the earlier value.
                        i &= -2;
                        continue;
                    case 1:
                        revisionMarker = this.nullableStringAdapter.fromJson(jsonReader);
                        i &= -3;
                        continue;
                    case 2:
                        expectModification = this.booleanAdapter.fromJson(jsonReader);
                        i &= -5;
                        continue;
                    case 3:
                        email = this.stringAdapter.fromJson(jsonReader);
                        if (email == null) {
                            throw Util.unexpectedNull("email", "email", jsonReader);
                        }
                        continue;
                    case 4:
                        newName = this.nullableStringAdapter.fromJson(jsonReader);
                        i &= -17;
                        continue;
                    case 5:
                        newEmail = this.nullableStringAdapter.fromJson(jsonReader);
                        i &= -33;
                        continue;
                    default:
                        continue;
                }
            }
            jsonReader.endObject();
            // -56 is -1 with bits 0, 1, 2, 4 and 5 cleared (-1 minus 1+2+4+16+32), so every
            // optional key appeared. For example, input with only email and new_name leaves -17
            // and takes the reflective path.
            if (i == -56) {
                if (email != null) {
                    return new IdentityUpdateBody(expectedRevision, revisionMarker, expectModification, email, newName,
                            newEmail);
                }
                throw Util.missingProperty("email", "email", jsonReader);
            }
            Constructor<IdentityUpdateBody> constructor = this.cachedConstructor;
            if (constructor == null) {
                // The trailing int and marker follow the Kotlin synthetic defaults constructor:
                // the int is the mask, where a set bit asks for that parameter's default, and the
                // marker slot gets null.
                constructor = IdentityUpdateBody.class.getDeclaredConstructor(Long.class, String.class, Boolean.class,
                        String.class, String.class,
                        String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.cachedConstructor = constructor;
            }
            // email is checked again because this path is reached whenever any optional key was
            // absent, whether or not email was present.
            if (email != null) {
                return constructor.newInstance(expectedRevision, revisionMarker, expectModification, email, newName,
                        newEmail, Integer.valueOf(i), null);
            }
            throw Util.missingProperty("email", "email", jsonReader);
        } catch (Throwable thrown) {
            // Reflection and Moshi data exceptions leave unchanged, not wrapped, through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object o) throws IOException {
        IdentityUpdateBody identityUpdateBody = (IdentityUpdateBody) o;
        if (identityUpdateBody != null) {
            jsonWriter.beginObject();
            jsonWriter.name("expected_revision");
            this.longAdapter.toJson(jsonWriter, identityUpdateBody.expectedRevision);
            jsonWriter.name("revision_marker");
            this.nullableStringAdapter.toJson(jsonWriter, identityUpdateBody.revisionMarker);
            jsonWriter.name("expect_modification");
            this.booleanAdapter.toJson(jsonWriter, identityUpdateBody.expectModification);
            jsonWriter.name("email");
            this.stringAdapter.toJson(jsonWriter, identityUpdateBody.email);
            jsonWriter.name("new_name");
            this.nullableStringAdapter.toJson(jsonWriter, identityUpdateBody.newName);
            jsonWriter.name("new_email");
            this.nullableStringAdapter.toJson(jsonWriter, identityUpdateBody.newEmail);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.format(40, "GeneratedJsonAdapter(IdentityUpdateBody)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no cast check runs and the original Throwable propagates as
        // is.
        throw (T) thrown;
    }
}
