/*
 * Converts UploadCreateBody.DraftTarget to and from a JSON object with the keys draft_id and
 * is_inline. draft_id is required. If is_inline is absent, the reflective defaults constructor,
 * looked up once and cached, lets the class choose its value. Unknown keys are skipped, explicit
 * nulls are rejected, and writing emits both keys.
 */
package net.calrarex.mail.data.file.upload.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import strings.StringFormat;

public final class UploadCreateBody_DraftTargetJsonAdapter extends JsonAdapter<UploadCreateBody.DraftTarget> {
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<String> idAdapter;
    public volatile Constructor<UploadCreateBody.DraftTarget> constructor;
    /**
     * Positions 0 and 1 are the indexes that fromJson branches on.
     */
    public final JsonReader.Options options = JsonReader.Options.of("draft_id", "is_inline");

    public UploadCreateBody_DraftTargetJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.idAdapter = moshi.adapter(String.class, emptySet, "id");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "isInline");
    }

    @Override
    public UploadCreateBody.DraftTarget fromJson(JsonReader jr) {
        try {
            jr.beginObject();
            // A non-null placeholder. When is_inline is absent, bit 1 of the mask stays set, so
            // the defaults constructor does not keep this value.
            Boolean isInline = Boolean.FALSE;
            String id = null;
            // -1 while "is_inline" is absent (the defaults constructor fills it in), -3 once it was read
            int mask = -1;
            while (jr.hasNext()) {
                int index = jr.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        id = this.idAdapter.fromJson(jr);
                        if (id == null) {
                            throw Util.unexpectedNull("id", "draft_id", jr);
                        }
                    } else if (index == 1) {
                        isInline = this.booleanAdapter.fromJson(jr);
                        if (isInline == null) {
                            throw Util.unexpectedNull("isInline", "is_inline", jr);
                        }
                        // -3 is -1 with bit 1 (value 2) cleared. isInline is the second
                        // constructor parameter, so the parsed value is kept. This mask value also
                        // selects the direct constructor below.
                        mask = -3;
                    }
                } else {
                    jr.skipName();
                    jr.skipValue();
                }
            }
            jr.endObject();
            // Both fields are known, so the instance is built directly, but draft_id is still
            // required.
            if (mask == -3) {
                if (id != null) {
                    return new UploadCreateBody.DraftTarget(id, isInline.booleanValue());
                }
                throw Util.missingProperty("id", "draft_id", jr);
            }
            Constructor<UploadCreateBody.DraftTarget> defaultsConstructor = this.constructor;
            if (defaultsConstructor == null) {
                // The parameters are id, isInline, the int mask and the marker type. The handle is
                // cached in the volatile field, where concurrent first calls at most repeat the
                // lookup.
                defaultsConstructor = UploadCreateBody.DraftTarget.class.getDeclaredConstructor(new Class[]{String.class, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructor = defaultsConstructor;
            }
            if (id != null) {
                // For {"draft_id":"a"}, mask stays -1 and isInline stays FALSE, and the defaults
                // constructor fills in the class default.
                return defaultsConstructor.newInstance(new Object[]{id, isInline, Integer.valueOf(mask), null});
            }
            throw Util.missingProperty("id", "draft_id", jr);
        } catch (Throwable thrown) {
            // Rethrows reflection, reader and field-check exceptions unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, UploadCreateBody.DraftTarget draftTarget) throws IOException {
        if (draftTarget != null) {
            writer.beginObject();
            writer.name("draft_id");
            this.idAdapter.toJson(writer, draftTarget.id);
            writer.name("is_inline");
            this.booleanAdapter.toJson(writer, draftTarget.isInline);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        // 50 equals the length of the literal.
        return StringFormat.build(50, "GeneratedJsonAdapter(UploadCreateBody.DraftTarget)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
