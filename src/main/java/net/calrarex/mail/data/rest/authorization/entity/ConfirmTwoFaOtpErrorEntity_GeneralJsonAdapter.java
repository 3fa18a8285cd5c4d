/*
 * Reads and writes ConfirmTwoFaOtpErrorEntity.General as a JSON object with one required key,
 * error. The ErrorCode value is converted by whichever adapter the Moshi instance supplies for
 * that type. Unknown keys are skipped, and a null or absent error fails parsing. fromJson only
 * ever produces General, so a body that also carries locked_until still becomes a General, and
 * that key is skipped like any other unknown key.
 */
package net.calrarex.mail.data.rest.authorization.entity;

import strings.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import errors.ErrorCode;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class ConfirmTwoFaOtpErrorEntity_GeneralJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<ErrorCode> errorTypeAdapter;

    public ConfirmTwoFaOtpErrorEntity_GeneralJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("error");
        // Moshi looks up the ErrorCode adapter once, at construction, with no qualifier
        // annotations.
        this.errorTypeAdapter = moshi.adapter(ErrorCode.class, EmptySet.INSTANCE, "errorType");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        ErrorCode errorType = null;
        while (reader.hasNext()) {
            // For {"error":…,"locked_until":5}, selectName returns 0 and then -1, so only
            // errorType is filled.
            final int index = reader.selectName(options);
            switch (index) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    errorType = errorTypeAdapter.fromJson(reader);
                    if (errorType == null) {
                        throw Util.unexpectedNull("errorType", "error", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // This runs after endObject because the error key may appear anywhere in the object, and
        // an object without it fails here.
        if (errorType == null) {
            throw Util.missingProperty("errorType", "error", reader);
        }
        return new ConfirmTwoFaOtpErrorEntity.General(errorType);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        // Only a General can be written; passing a LimitReached fails at this cast.
        ConfirmTwoFaOtpErrorEntity.General value__ = (ConfirmTwoFaOtpErrorEntity.General) value_;
        if (value__ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("error");
        // Only the error key is written, so a General round-trips to a single-key object.
        errorTypeAdapter.toJson(writer, value__.errorType);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(56, "GeneratedJsonAdapter(ConfirmTwoFaOtpErrorEntity.General)");
    }
}
