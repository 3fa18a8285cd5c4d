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

/**
 * Reads and writes IdentityUpdateBody. Email is the only field that must be present and non-null;
 * the other five may be absent.
 */
public final class IdentityUpdateBodyJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Boolean> booleanAdapter;
    public volatile Constructor<IdentityUpdateBody> cachedConstructor;
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    /**
     * A name's position in this list is its case number in the read loop, so reordering these
     * strings means renumbering the cases.
     */
    public final JsonReader.Options options = JsonReader.Options.a("expected_revision", "revision_marker",
            "expect_modification", "email", "new_name", "new_email");
    public final JsonAdapter<String> stringAdapter;

    public IdentityUpdateBodyJsonAdapter(Moshi moshi) {
        this.longAdapter = moshi.b(Long.class, EmptySet.s, "expectedRevision");
        this.nullableStringAdapter = moshi.b(String.class, EmptySet.s, "revisionMarker");
        this.booleanAdapter = moshi.b(Boolean.class, EmptySet.s, "expectModification");
        this.stringAdapter = moshi.b(String.class, EmptySet.s, "email");
    }

    @Override
    public final Object a(JsonReader jsonReader) {
        try {
            jsonReader.d();
            // Starts with every bit set. Each optional field clears its own bit when read, from
            // bit 0 for expected_revision to bit 5 for new_email, and email clears none.
            int i = -1;
            Long expectedRevision = null;
            String revisionMarker = null;
            Boolean expectModification = null;
            String email = null;
            String newName = null;
            String newEmail = null;
            while (jsonReader.j()) {
                switch (jsonReader.V(this.options)) {
                    case -1:
                        jsonReader.X();
                        jsonReader.a0();
                        continue;
                    case 0:
                        expectedRevision = (Long) this.longAdapter.a(jsonReader);
                        i &= -2;
                        continue;
                    case 1:
                        revisionMarker = (String) this.nullableStringAdapter.a(jsonReader);
                        i &= -3;
                        continue;
                    case 2:
                        expectModification = (Boolean) this.booleanAdapter.a(jsonReader);
                        i &= -5;
                        continue;
                    case 3:
                        email = (String) this.stringAdapter.a(jsonReader);
                        // An explicit JSON null for email is rejected here, before the rest of the
                        // object is read.
                        if (email == null) {
                            throw Util.l("email", "email", jsonReader);
                        }
                        continue;
                    case 4:
                        newName = (String) this.nullableStringAdapter.a(jsonReader);
                        i &= -17;
                        continue;
                    case 5:
                        newEmail = (String) this.nullableStringAdapter.a(jsonReader);
                        i &= -33;
                        continue;
                    default:
                        continue;
                }
            }
            jsonReader.f();
            // -56 is -1 with bits 0, 1, 2, 4 and 5 cleared (-1 - 55). That means all five optional
            // fields were read, so the plain constructor is enough.
            if (i == -56) {
                if (email != null) {
                    return new IdentityUpdateBody(expectedRevision, revisionMarker, expectModification, email, newName,
                            newEmail);
                }
                throw Util.f("email", "email", jsonReader);
            }
            // Reached when any optional field was absent. The lookup is cached, and two racing
            // first calls can at worst look it up twice.
            Constructor<IdentityUpdateBody> constructor = this.cachedConstructor;
            if (constructor == null) {
                constructor = IdentityUpdateBody.class.getDeclaredConstructor(Long.class, String.class, Boolean.class,
                        String.class, String.class,
                        String.class, Integer.TYPE, Util.c);
                this.cachedConstructor = constructor;
            }
            if (email != null) {
                // The mask goes in as the extra int argument; its set bits mark the fields left
                // out of the JSON.
                return constructor.newInstance(expectedRevision, revisionMarker, expectModification, email, newName,
                        newEmail, Integer.valueOf(i), null);
            }
            throw Util.f("email", "email", jsonReader);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void f(JsonWriter jsonWriter, Object o) throws IOException {
        IdentityUpdateBody identityUpdateBody = (IdentityUpdateBody) o;
        if (identityUpdateBody != null) {
            jsonWriter.e();
            jsonWriter.r("expected_revision");
            this.longAdapter.f(jsonWriter, identityUpdateBody.expectedRevision);
            jsonWriter.r("revision_marker");
            this.nullableStringAdapter.f(jsonWriter, identityUpdateBody.revisionMarker);
            jsonWriter.r("expect_modification");
            this.booleanAdapter.f(jsonWriter, identityUpdateBody.expectModification);
            jsonWriter.r("email");
            this.stringAdapter.f(jsonWriter, identityUpdateBody.email);
            jsonWriter.r("new_name");
            this.nullableStringAdapter.f(jsonWriter, identityUpdateBody.newName);
            jsonWriter.r("new_email");
            this.nullableStringAdapter.f(jsonWriter, identityUpdateBody.newEmail);
            jsonWriter.j();
            return;
        }
        // A null body is refused rather than written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.format(40, "GeneratedJsonAdapter(IdentityUpdateBody)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
