/*
 * Converts between JSON objects with the keys "error" and "locked_until" and
 * ConfirmTwoFaOtpErrorEntity.LimitReached values using Moshi. The constructor asks the Moshi
 * instance for an ErrorCode adapter and a primitive long adapter, and fromJson and toJson hand
 * each property's value to the matching one. Reading needs both keys with non-null values and
 * skips any other key. Writing always emits both keys in that order.
 */
package net.calrarex.mail.data.rest.authorization.entity;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import errors.ErrorCode;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

public final class ConfirmTwoFaOtpErrorEntity_LimitReachedJsonAdapter extends JsonAdapter {
    public final JsonAdapter<ErrorCode> errorTypeAdapter;
    public final JsonAdapter<Long> lockedUntilAdapter;
    public final JsonReader.Options options;

    public ConfirmTwoFaOtpErrorEntity_LimitReachedJsonAdapter(Moshi moshi) {
        // The order of names here fixes what selectName returns: 0 for "error", 1 for
        // "locked_until" and -1 for any other key.
        this.options = JsonReader.Options.of(new String[]{"error", "locked_until"});
        this.errorTypeAdapter = moshi.adapter(ErrorCode.class, EmptySet.INSTANCE, "errorType");
        this.lockedUntilAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "lockedUntil");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        ErrorCode errorType = null;
        Long lockedUntil = null;
        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        lockedUntil = this.lockedUntilAdapter.fromJson(reader);
                        // A JSON null for locked_until fails here with unexpectedNull. An absent
                        // key is only caught after the loop with missingProperty, so the two cases
                        // report different errors.
                        if (lockedUntil == null) {
                            throw Util.unexpectedNull("lockedUntil", "locked_until", reader);
                        }
                    }
                } else {
                    errorType = this.errorTypeAdapter.fromJson(reader);
                    if (errorType == null) {
                        throw Util.unexpectedNull("errorType", "error", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Presence is checked only after the whole object is consumed. If both keys are absent,
        // the error reported is the one for "error".
        if (errorType == null) {
            throw Util.missingProperty("errorType", "error", reader);
        }
        if (lockedUntil != null) {
            return new ConfirmTwoFaOtpErrorEntity.LimitReached(errorType, lockedUntil.longValue());
        }
        throw Util.missingProperty("lockedUntil", "locked_until", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ConfirmTwoFaOtpErrorEntity.LimitReached limitReached = (ConfirmTwoFaOtpErrorEntity.LimitReached) value;
        if (limitReached == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("error");
        this.errorTypeAdapter.toJson(writer, limitReached.errorType);
        writer.name("locked_until");
        Long lockedUntil = limitReached.lockedUntil;
        this.lockedUntilAdapter.toJson(writer, lockedUntil);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 61 is the character count of the string passed with it.
        return StringFormat.build(61, "GeneratedJsonAdapter(ConfirmTwoFaOtpErrorEntity.LimitReached)");
    }
}
