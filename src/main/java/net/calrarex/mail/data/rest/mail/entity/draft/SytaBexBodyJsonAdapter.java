/*
 * Converts a request body with the keys expected_revision, revision_marker, expect_modification,
 * id, captcha_id, captcha_secret and pow_challenge to and from SytaBexBody. Only id is required: a
 * JSON null for it fails on the spot, and its absence fails after the object closes. Each of the
 * six other keys clears one mask bit when read. If all six appeared, the plain constructor runs;
 * otherwise the constructor taking the mask and Moshi's marker is found by reflection, cached in
 * constructorRef, and used so that absent fields take their declared defaults.
 */
package net.calrarex.mail.data.rest.mail.entity.draft;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Set;

import kotlin.collections.EmptySet;

import text.StringFormat;

public final class SytaBexBodyJsonAdapter extends JsonAdapter<SytaBexBody> {
    /**
     * This is cached after the first reflective lookup. It is volatile so other threads see the
     * stored value, and concurrent first reads at worst repeat the lookup.
     */
    public volatile Constructor<SytaBexBody> constructorRef;
    /**
     * Like the other adapters here, this is requested for a boxed type, Long.class, so
     * expected_revision can come back null.
     */
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<Boolean> nullableBooleanAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonReader.Options options = JsonReader.Options.of("expected_revision", "revision_marker", "expect_modification", "id", "captcha_id", "captcha_secret", "pow_challenge");
    public final JsonAdapter<String> idAdapter;

    public SytaBexBodyJsonAdapter(Moshi moshi) {
        Set set = EmptySet.INSTANCE;
        this.longAdapter = moshi.adapter(Long.class, set, "expectedRevision");
        this.nullableStringAdapter = moshi.adapter(String.class, set, "revisionMarker");
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, set, "expectModification");
        // This is looked up for the same String type as nullableStringAdapter but is used only for
        // id, whose result is null-checked after each read.
        this.idAdapter = moshi.adapter(String.class, set, "id");
    }

    @Override
    public final SytaBexBody fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            // The bits follow key positions: bits 0, 1 and 2 are the first three keys, and bits 4,
            // 5 and 6 are captcha_id, captcha_secret and pow_challenge. Bit 3 belongs to id and is
            // never cleared, since id is required.
            int mask = -1;
            Long expectedRevision = null;
            String revisionMarker = null;
            Boolean expectModification = null;
            String id = null;
            String captchaId = null;
            String captchaSecret = null;
            String powChallenge = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        expectedRevision = this.longAdapter.fromJson(reader);
                        mask &= -2;
                        break;
                    case 1:
                        revisionMarker = this.nullableStringAdapter.fromJson(reader);
                        mask &= -3;
                        break;
                    case 2:
                        expectModification = this.nullableBooleanAdapter.fromJson(reader);
                        mask &= -5;
                        break;
                    case 3:
                        id = this.idAdapter.fromJson(reader);
                        // A present id whose value is a JSON null stops the read here, before the
                        // remaining keys are read.
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        break;
                    case 4:
                        captchaId = this.nullableStringAdapter.fromJson(reader);
                        mask &= -17;
                        break;
                    case 5:
                        captchaSecret = this.nullableStringAdapter.fromJson(reader);
                        mask &= -33;
                        break;
                    case 6:
                        powChallenge = this.nullableStringAdapter.fromJson(reader);
                        mask &= -65;
                        break;
                }
            }
            reader.endObject();
            // -120 is -1 with bits 0, 1, 2, 4, 5 and 6 cleared (1 + 2 + 4 + 16 + 32 + 64 = 119),
            // meaning all six optional keys appeared. If only id and captcha_id are sent, mask is
            // -17 and the reflective constructor runs.
            if (mask == -120) {
                if (id != null) {
                    return new SytaBexBody(expectedRevision, revisionMarker, expectModification, id, captchaId, captchaSecret, powChallenge);
                }
                throw Util.missingProperty("id", "id", reader);
            }
            Constructor<SytaBexBody> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter types are the seven field types followed by the int mask and the
                // marker type. They must match SytaBexBody's declared parameters, or the lookup
                // throws NoSuchMethodException, which the catch below rethrows.
                constructor = SytaBexBody.class.getDeclaredConstructor(Long.class, String.class, Boolean.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // id is checked again on this path because the loop only rejects an explicit null, not
            // a key that never appeared.
            if (id != null) {
                return constructor.newInstance(expectedRevision, revisionMarker, expectModification, id, captchaId, captchaSecret, powChallenge, Integer.valueOf(mask), null);
            }
            throw Util.missingProperty("id", "id", reader);
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    @Override
    public final String toString() {
        return StringFormat.buildString(35, "GeneratedJsonAdapter(SytaBexBody)");
    }

    @Override
    public final void toJson(JsonWriter writer, SytaBexBody sytaBexBody) throws IOException {
        if (sytaBexBody == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("expected_revision");
        this.longAdapter.toJson(writer, sytaBexBody.expectedRevision);
        writer.name("revision_marker");
        this.nullableStringAdapter.toJson(writer, sytaBexBody.revisionMarker);
        writer.name("expect_modification");
        // expect_modification comes from getExpectModification(), while every other key here is
        // read from a field directly.
        this.nullableBooleanAdapter.toJson(writer, sytaBexBody.getExpectModification());
        writer.name("id");
        this.idAdapter.toJson(writer, sytaBexBody.id);
        writer.name("captcha_id");
        this.nullableStringAdapter.toJson(writer, sytaBexBody.captchaId);
        writer.name("captcha_secret");
        this.nullableStringAdapter.toJson(writer, sytaBexBody.captchaSecret);
        writer.name("pow_challenge");
        this.nullableStringAdapter.toJson(writer, sytaBexBody.powChallenge);
        writer.endObject();
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The erased cast performs no check, so the throwable leaves exactly as it was caught and
        // the RuntimeException return is never produced.
        throw (T) thrown;
    }
}
