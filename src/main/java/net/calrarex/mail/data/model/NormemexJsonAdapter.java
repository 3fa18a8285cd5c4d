/*
 * Moshi adapter for Normemex objects with the keys isEnabled, message, isHtml, startTime and
 * endTime. It holds one adapter per distinct type, so the Boolean adapter serves both flags and
 * the Long adapter serves both times. isEnabled, message and isHtml are required and non-null,
 * while startTime and endTime are optional and may be null. After the object ends, the first
 * missing required field is reported in the order isEnabled, message, isHtml.
 */
package net.calrarex.mail.data.model;

import util.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Set;

public final class NormemexJsonAdapter extends JsonAdapter<Normemex> {
    public final JsonAdapter<Boolean> isEnabledAdapter;
    public final JsonAdapter<String> messageAdapter;
    /**
     * Indexes 0 to 4 follow this order and drive the nested branches in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("isEnabled", "message", "isHtml", "startTime", "endTime");
    public final JsonAdapter<Long> startTimeAdapter;

    public NormemexJsonAdapter(Moshi moshi) {
        Set<Annotation> emptySet = SetsKt.emptySet();
        this.isEnabledAdapter = moshi.adapter(Boolean.TYPE, emptySet, "isEnabled");
        this.messageAdapter = moshi.adapter(String.class, emptySet, "message");
        this.startTimeAdapter = moshi.adapter(Long.class, emptySet, "startTime");
    }

    public Normemex fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Boolean bool = null;
        String str = null;
        Boolean bool2 = null;
        Long l = null;
        Long l2 = null;
        while (jsonReader.hasNext()) {
            // Index -1 skips the key, 1 is message, 2 is isHtml (reached through the else of
            // selectName != 2), 3 and 4 are the times, and 0 is isEnabled in the last else-if.
            int selectName = jsonReader.selectName(this.options);
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName != 0) {
                if (selectName == 1) {
                    str = this.messageAdapter.fromJson(jsonReader);
                    if (str == null) {
                        throw Util.unexpectedNull("message", "message", jsonReader);
                    }
                } else if (selectName != 2) {
                    if (selectName == 3) {
                        // Unlike the required keys, a JSON null here is kept as null.
                        l = this.startTimeAdapter.fromJson(jsonReader);
                    } else if (selectName == 4) {
                        // endTime shares the Long adapter with startTime because both are Long.
                        l2 = this.startTimeAdapter.fromJson(jsonReader);
                    }
                } else if ((bool2 = this.isEnabledAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("isHtml", "isHtml", jsonReader);
                }
            } else if ((bool = this.isEnabledAdapter.fromJson(jsonReader)) == null) {
                throw Util.unexpectedNull("isEnabled", "isEnabled", jsonReader);
            }
        }
        jsonReader.endObject();
        // For example, {"message":"x"} fails on isEnabled, the first missing required field,
        // before isHtml is checked.
        if (bool == null) {
            throw Util.missingProperty("isEnabled", "isEnabled", jsonReader);
        } else if (str == null) {
            throw Util.missingProperty("message", "message", jsonReader);
        } else if (bool2 != null) {
            // Both Booleans are unboxed, while the two times pass through and may be null.
            return new Normemex(bool, str, bool2, l, l2);
        } else {
            throw Util.missingProperty("isHtml", "isHtml", jsonReader);
        }
    }

    public void toJson(JsonWriter jsonWriter, Normemex normemex) throws IOException {
        if (normemex != null) {
            jsonWriter.beginObject();
            jsonWriter.name("isEnabled");
            this.isEnabledAdapter.toJson(jsonWriter, normemex.isEnabled);
            jsonWriter.name("message");
            this.messageAdapter.toJson(jsonWriter, normemex.message);
            jsonWriter.name("isHtml");
            // isHtml is written with the same Boolean adapter used for isEnabled.
            this.isEnabledAdapter.toJson(jsonWriter, normemex.isHtml);
            jsonWriter.name("startTime");
            this.startTimeAdapter.toJson(jsonWriter, normemex.startTime);
            jsonWriter.name("endTime");
            this.startTimeAdapter.toJson(jsonWriter, normemex.endTime);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return StringFormat.format(35, "GeneratedJsonAdapter(Normemex)");
    }
}
