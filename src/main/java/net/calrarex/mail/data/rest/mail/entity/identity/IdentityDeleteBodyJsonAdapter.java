/*
 * Converts IdentityDeleteBody to and from a JSON object holding the optional expected_revision,
 * revision_marker and expect_modification fields and a required emails array of strings. fromJson
 * reads the keys in any order, skips unknown ones and clears a mask bit for each optional key it
 * sees. It builds the body directly when all three optional keys appeared, and otherwise through a
 * cached reflective constructor that fills defaults. toJson writes all four keys in a fixed order,
 * reading the list through getEmailList().
 */
package net.calrarex.mail.data.rest.mail.entity.identity;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

public final class IdentityDeleteBodyJsonAdapter extends JsonAdapter {

    /**
     * Indices 0 to 3 from selectName follow this order, and the switch in fromJson relies on it.
     */
    public final JsonReader.Options options = JsonReader.Options.of("expected_revision", "revision_marker", "expect_modification", "emails");

    public final JsonAdapter<Long> expectedRevisionAdapter;

    public final JsonAdapter<String> revisionMarkerAdapter;

    public final JsonAdapter<Boolean> expectModificationAdapter;

    /**
     * Built for the parameterized type List<String>, so each array element is decoded as a String
     * by Moshi's collection support.
     */
    public final JsonAdapter<List<String>> emailListAdapter;

    /**
     * Found on the first read that lacks an optional key, then reused. The volatile write makes it
     * visible to other threads; concurrent first reads may each look it up.
     */
    public volatile Constructor<IdentityDeleteBody> cachedConstructor;

    public IdentityDeleteBodyJsonAdapter(Moshi moshi) {
        expectedRevisionAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "expectedRevision");
        revisionMarkerAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "revisionMarker");
        expectModificationAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "expectModification");
        emailListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "emailList");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            Long expectedRevision = null;
            String revisionMarker = null;
            Boolean expectModification = null;
            List<String> emailList = null;
            // All bits start set. Bits 0, 1 and 2 are cleared for expected_revision,
            // revision_marker and expect_modification respectively, whether their values are null
            // or not.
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
                        // An explicit null array fails here. An empty array is accepted and passes
                        // on as an empty list.
                        emailList = emailListAdapter.fromJson(reader);
                        if (emailList == null) {
                            throw Util.unexpectedNull("emailList", "emails", reader);
                        }
                        break;
                }
            }
            reader.endObject();
            // Equal to -8 only when bits 0 to 2 are all cleared. Example: a body with
            // revision_marker and emails only leaves the mask at -1 & ~2 = -3, which uses the
            // reflective branch so the two missing fields get defaults.
            if (mask == -8) {
                if (emailList == null) {
                    throw Util.missingProperty("emailList", "emails", reader);
                }
                return new IdentityDeleteBody(expectedRevision, revisionMarker, expectModification, emailList);
            } else {
                Constructor<IdentityDeleteBody> constructor = this.cachedConstructor;
                if (constructor == null) {
                    // The extra int and marker types select Kotlin's synthetic default-argument
                    // constructor, which substitutes defaults for parameters whose mask bits
                    // remain set.
                    constructor = IdentityDeleteBody.class.getDeclaredConstructor(Long.class, String.class, Boolean.class,
                            List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.cachedConstructor = constructor;
                }
                if (emailList == null) {
                    throw Util.missingProperty("emailList", "emails", reader);
                }
                return constructor.newInstance(expectedRevision, revisionMarker, expectModification, emailList,
                        mask, null);
            }
        } catch (Throwable thrown) {
            // Routes reflection and I/O exceptions out unchanged, even though fromJson declares
            // none.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        IdentityDeleteBody value_ = (IdentityDeleteBody) value;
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
        writer.name("emails");
        // Reads the list through its getter, while the three optional fields are read as fields.
        emailListAdapter.toJson(writer, value_.getEmailList());
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(40, "GeneratedJsonAdapter(IdentityDeleteBody)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
