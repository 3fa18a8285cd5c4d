/*
 * Converts the draft-save request body, with thirteen keys from expected_revision to plaintext, to
 * and from DraftSaveBody. Every field is nullable and no key is required. The first three keys
 * also clear bits in a mask so that absent ones can fall back to the constructor's defaults, while
 * the other ten simply stay null when absent. If all three defaultable keys appear, the plain
 * constructor is called; otherwise the mask-taking constructor is found by reflection once, cached
 * and invoked. Writing emits all thirteen keys, with expect_modification taken from
 * getExpectModification() rather than from a field.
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

public final class DraftSaveBodyJsonAdapter extends JsonAdapter<DraftSaveBody> {
    public volatile Constructor<DraftSaveBody> constructorRef;
    /**
     * This adapter is requested for the boxed Long class, so expected_revision may be null,
     * because Moshi's built-in boxed adapters pass a JSON null through.
     */
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<Boolean> nullableBooleanAdapter;
    /**
     * Positions 0 to 12 in this table are the case labels in fromJson. cc and bcc are stored in
     * copyTo and hiddenCopyTo.
     */
    public final JsonReader.Options options = JsonReader.Options.of("expected_revision", "revision_marker", "expect_modification", "id", "from", "to", "cc", "bcc", "subject", "re_msg", "fwd_msg", "body", "plaintext");
    public final JsonAdapter<String> nullableStringAdapter;

    public DraftSaveBodyJsonAdapter(Moshi moshi) {
        Set set = EmptySet.INSTANCE;
        this.longAdapter = moshi.adapter(Long.class, set, "expectedRevision");
        // One nullable String adapter serves revision_marker and all nine string keys from id
        // onward, and one nullable Boolean adapter serves both expect_modification and plaintext.
        this.nullableStringAdapter = moshi.adapter(String.class, set, "revisionMarker");
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, set, "expectModification");
    }

    @Override
    public final DraftSaveBody fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            // Bits 0, 1 and 2 stand for expected_revision, revision_marker and
            // expect_modification. Each is cleared when its key is read, whether the value is null
            // or not. Keys 3 to 12 never touch the mask.
            int mask = -1;
            Long expectedRevision = null;
            String revisionMarker = null;
            Boolean expectModification = null;
            String id = null;
            String from = null;
            String to = null;
            String copyTo = null;
            String hiddenCopyTo = null;
            String subject = null;
            String reMsg = null;
            String fwdMsg = null;
            String body = null;
            Boolean plaintext = null;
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
                        // From id onward, an absent key and a JSON null both leave the local null,
                        // since no bit records the difference.
                        id = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 4:
                        from = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 5:
                        to = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 6:
                        copyTo = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 7:
                        hiddenCopyTo = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 8:
                        subject = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 9:
                        reMsg = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 10:
                        fwdMsg = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 11:
                        body = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 12:
                        plaintext = this.nullableBooleanAdapter.fromJson(reader);
                        break;
                }
            }
            reader.endObject();
            // -8 is -1 with the low three bits cleared (1 + 2 + 4 = 7), meaning all three
            // defaultable keys were sent. Sending only expected_revision leaves mask at -2, so the
            // reflective constructor runs with bits 1 and 2 still set.
            if (mask == -8) {
                return new DraftSaveBody(expectedRevision, revisionMarker, expectModification, id, from, to, copyTo, hiddenCopyTo, subject, reMsg, fwdMsg, body, plaintext);
            }
            Constructor<DraftSaveBody> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter types are the thirteen field types followed by the int mask and
                // the marker type. This list must stay in step with DraftSaveBody's declared
                // parameters, or the lookup throws.
                constructor = DraftSaveBody.class.getDeclaredConstructor(Long.class, String.class, Boolean.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // Bits 3 and above are always still set here. The constructor receives the mask
            // unchanged, with null for the marker.
            return constructor.newInstance(expectedRevision, revisionMarker, expectModification, id, from, to, copyTo, hiddenCopyTo, subject, reMsg, fwdMsg, body, plaintext, Integer.valueOf(mask), null);
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    @Override
    public final String toString() {
        // 35 is the length of the literal text.
        return StringFormat.buildString(35, "GeneratedJsonAdapter(DraftSaveBody)");
    }

    @Override
    public final void toJson(JsonWriter writer, DraftSaveBody draftSaveBody) throws IOException {
        if (draftSaveBody == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("expected_revision");
        this.longAdapter.toJson(writer, draftSaveBody.expectedRevision);
        writer.name("revision_marker");
        this.nullableStringAdapter.toJson(writer, draftSaveBody.revisionMarker);
        writer.name("expect_modification");
        // Unlike the other keys, this one is filled from a getter, so whatever
        // getExpectModification() returns is what gets written.
        this.nullableBooleanAdapter.toJson(writer, draftSaveBody.getExpectModification());
        writer.name("id");
        this.nullableStringAdapter.toJson(writer, draftSaveBody.id);
        writer.name("from");
        this.nullableStringAdapter.toJson(writer, draftSaveBody.from);
        writer.name("to");
        this.nullableStringAdapter.toJson(writer, draftSaveBody.to);
        writer.name("cc");
        this.nullableStringAdapter.toJson(writer, draftSaveBody.copyTo);
        writer.name("bcc");
        this.nullableStringAdapter.toJson(writer, draftSaveBody.hiddenCopyTo);
        writer.name("subject");
        this.nullableStringAdapter.toJson(writer, draftSaveBody.subject);
        writer.name("re_msg");
        this.nullableStringAdapter.toJson(writer, draftSaveBody.reMsg);
        writer.name("fwd_msg");
        this.nullableStringAdapter.toJson(writer, draftSaveBody.fwdMsg);
        writer.name("body");
        this.nullableStringAdapter.toJson(writer, draftSaveBody.body);
        writer.name("plaintext");
        this.nullableBooleanAdapter.toJson(writer, draftSaveBody.plaintext);
        writer.endObject();
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased, so no check happens at run time and the return statement is never
        // reached. The RuntimeException type exists only so callers can write throw in front of
        // the call.
        throw (T) thrown;
    }
}
