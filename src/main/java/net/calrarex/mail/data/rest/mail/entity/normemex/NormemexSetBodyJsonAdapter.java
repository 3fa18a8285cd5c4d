/*
 * Converts between a JSON object and NormemexSetBody for the normemex write call. fromJson reads
 * up to eight known keys into locals, and for five of them it clears a bit in an int mask as each
 * is read. After the object ends, a mask of -48 sends the values straight to the public
 * constructor. Any other mask sends them, with the mask, to a constructor that is looked up by
 * reflection and cached. message is required on both paths, and toJson writes all eight keys in a
 * fixed order.
 */
package net.calrarex.mail.data.rest.mail.entity.normemex;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import text.StringFormat;

/**
 * Moshi adapter for NormemexSetBody. It tracks which defaulted fields were read in a bit
 * mask. When any of them is missing, it builds the object through the reflective constructor that
 * applies defaults.
 */
public final class NormemexSetBodyJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    /**
     * Nullable Long adapter, reused for start and end as well as expected_revision.
     */
    public final JsonAdapter<Long> expectedRevisionAdapter;
    public final JsonAdapter<String> revisionMarkerAdapter;
    public final JsonAdapter<Boolean> expectModificationAdapter;
    /**
     * Primitive boolean adapter shared by enabled and is_html; each read through it is followed by
     * a null check.
     */
    public final JsonAdapter<Boolean> enabledAdapter;
    public final JsonAdapter<String> messageAdapter;
    /**
     * Cached reflective constructor, volatile so that a value stored by one thread is seen by
     * others. Two threads that both find it empty may each look it up, and either stored result is
     * then used.
     */
    public volatile Constructor<NormemexSetBody> constructor;

    public NormemexSetBodyJsonAdapter(Moshi moshi) {
        super();
        // Indices 0 to 7 follow this order, and both the switch cases and the mask bits in
        // fromJson depend on it.
        JsonReader.Options jsonReaderOptions = JsonReader.Options.of("expected_revision", "revision_marker", "expect_modification", "enabled", "message", "is_html", "start", "end");
        this.options = jsonReaderOptions;
        JsonAdapter<Long> adapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "expectedRevision");
        this.expectedRevisionAdapter = adapter;
        JsonAdapter<String> adapter2 = moshi.adapter(String.class, EmptySet.INSTANCE, "revisionMarker");
        this.revisionMarkerAdapter = adapter2;
        JsonAdapter<Boolean> adapter3 = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "expectModification");
        this.expectModificationAdapter = adapter3;
        JsonAdapter<Boolean> adapter4 = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "enabled");
        this.enabledAdapter = adapter4;
        JsonAdapter<String> adapter5 = moshi.adapter(String.class, EmptySet.INSTANCE, "message");
        this.messageAdapter = adapter5;
    }

    @Override
    public final String toString() {
        return StringFormat.build(42, "GeneratedJsonAdapter(NormemexSetBody)");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        // The reflective lookup and call run inside this try, so their checked exceptions can
        // leave through rethrow even though fromJson declares only IOException.
        try {
            reader.beginObject();
            Long expectedRevision = null;
            String revisionMarker = null;
            Boolean expectModification = null;
            // enabled and isHtml start as false rather than null, so they never hold null on
            // either construction path.
            Boolean enabled = false;
            String message = null;
            Boolean isHtml = enabled;
            Long start = null;
            Long end = null;
            // Each set bit marks a parameter that was not read and keeps its default value.
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    }
                    case 0: {
                        expectedRevision = this.expectedRevisionAdapter.fromJson(reader);
                        // Each read clears one bit: -2 clears bit 0, -3 bit 1, -5 bit 2, -9 bit 3,
                        // and -33 clears bit 5 for is_html.
                        mask &= -2;
                        break;
                    }
                    case 1: {
                        revisionMarker = this.revisionMarkerAdapter.fromJson(reader);
                        mask &= -3;
                        break;
                    }
                    case 2: {
                        expectModification = this.expectModificationAdapter.fromJson(reader);
                        mask &= -5;
                        break;
                    }
                    case 3: {
                        enabled = this.enabledAdapter.fromJson(reader);
                        if (enabled == null) {
                            throw Util.unexpectedNull("enabled", "enabled", reader);
                        }

                        mask &= -9;
                        break;
                    }
                    case 4: {
                        message = this.messageAdapter.fromJson(reader);
                        if (message == null) {
                            throw Util.unexpectedNull("message", "message", reader);
                        }

                        // Reading message leaves the mask unchanged and moves on to the next key.
                        // Its presence is checked after the loop instead.
                        continue;
                    }
                    case 5: {
                        isHtml = this.enabledAdapter.fromJson(reader);
                        if (isHtml == null) {
                            throw Util.unexpectedNull("isHtml", "is_html", reader);
                        }

                        mask &= -33;
                        break;
                    }
                    case 6: {
                        // start and end use the expected_revision Long adapter without a null
                        // check, and they do not touch the mask.
                        start = this.expectedRevisionAdapter.fromJson(reader);
                        continue;
                    }
                    case 7: {
                        end = this.expectedRevisionAdapter.fromJson(reader);
                        continue;
                    }
                    default: {
                        continue;
                    }
                }
            }

            reader.endObject();
            // All parameters with defaults were present, so the primary constructor is used.
            if (mask == -48) {
                // Unboxing does not throw, because enabled and isHtml began as false and null
                // reads were rejected in the loop.
                boolean enabledValue = enabled;
                if (message == null) {
                    throw Util.missingProperty("message", "message", reader);
                }

                boolean isHtmlValue = isHtml;
                return new NormemexSetBody(expectedRevision, revisionMarker, expectModification, enabledValue, message, isHtmlValue, start, end);
            }

            // Reads the volatile field once into a local, so the check and the use see the same
            // reference.
            Constructor<NormemexSetBody> localConstructor = this.constructor;
            if (localConstructor == null) {
                // The parameter list is the eight fields, then the int mask, then Moshi's
                // default-constructor marker class. If NormemexSetBody declares no such
                // constructor, NoSuchMethodException is thrown and passed on by rethrow.
                localConstructor = NormemexSetBody.class.getDeclaredConstructor(Long.class, String.class, Boolean.class, boolean.class, String.class, boolean.class, Long.class, Long.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);

                this.constructor = localConstructor;
            }

            // message has no default, so it is checked on this path too, after the constructor
            // lookup.
            if (message == null) {
                throw Util.missingProperty("message", "message", reader);
            }

            // The mask is passed to the constructor unchanged, and the trailing null fills the
            // marker parameter.
            NormemexSetBody result = localConstructor.newInstance(expectedRevision, revisionMarker, expectModification, enabled, message, isHtml, start, end, mask, null);
            return result;
        } catch (Throwable thrown) {
            // Whatever was thrown, whether IOException, JsonDataException or a reflection
            // exception, leaves as the same object with no wrapping exception.
            throw rethrow(thrown);
        }
    }

    /**
     * Writes all eight keys, mirroring fromJson: start and end go through the Long adapter and
     * is_html through the boolean adapter. Null values follow the writer's serializeNulls setting.
     */
    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        NormemexSetBody body = (NormemexSetBody) obj;
        if (body == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        jsonWriter.beginObject();
        jsonWriter.name("expected_revision");
        this.expectedRevisionAdapter.toJson(jsonWriter, body.expectedRevision);
        jsonWriter.name("revision_marker");
        this.revisionMarkerAdapter.toJson(jsonWriter, body.revisionMarker);
        jsonWriter.name("expect_modification");
        this.expectModificationAdapter.toJson(jsonWriter, body.expectModification);
        jsonWriter.name("enabled");
        this.enabledAdapter.toJson(jsonWriter, body.enabled);
        jsonWriter.name("message");
        this.messageAdapter.toJson(jsonWriter, body.message);
        jsonWriter.name("is_html");
        this.enabledAdapter.toJson(jsonWriter, body.isHtml);
        jsonWriter.name("start");
        this.expectedRevisionAdapter.toJson(jsonWriter, body.start);
        jsonWriter.name("end");
        this.expectedRevisionAdapter.toJson(jsonWriter, body.end);
        jsonWriter.endObject();
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept throwing any Throwable. The declared
        // RuntimeException return type only lets callers write throw rethrow(...), since the
        // method never returns.
        throw (T) thrown;
    }
}
