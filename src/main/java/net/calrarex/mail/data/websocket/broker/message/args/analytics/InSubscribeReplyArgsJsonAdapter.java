/*
 * Moshi adapter that converts InSubscribeReplyArgs to and from a JSON object with "channel" and
 * "error" members. fromJson takes the members in any order and hands each value to the String or
 * ErrorCode adapter obtained from Moshi in the constructor. It builds the object only after the
 * JSON object is closed. channel is required and must not be null, error may be missing or null,
 * and unknown members are skipped.
 */
package net.calrarex.mail.data.websocket.broker.message.args.analytics;

import errors.ErrorCode;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

import strings.StringFormat;

public final class InSubscribeReplyArgsJsonAdapter extends JsonAdapter {
    /**
     * Position in this list is what selectName returns: 0 for "channel" and 1 for "error", and
     * fromJson branches on exactly these indices.
     */
    public final JsonReader.Options options = JsonReader.Options.of("channel", "error");
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<ErrorCode> errorAdapter;

    public InSubscribeReplyArgsJsonAdapter(Moshi constructorRef) {
        this.stringAdapter = constructorRef.adapter(String.class, EmptySet.INSTANCE, "channel");
        this.errorAdapter = constructorRef.adapter(ErrorCode.class, EmptySet.INSTANCE, "error");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String str = null;
        ErrorCode errorCode = null;
        while (reader.hasNext()) {
            // On -1 the name is left unread, so the skip branch must consume both the name and its
            // value before the loop continues.
            int iV = reader.selectName(this.options);
            if (iV != -1) {
                if (iV != 0) {
                    if (iV == 1) {
                        // The error is optional and may stay null.
                        errorCode = this.errorAdapter.fromJson(reader);
                    }
                } else {
                    str = this.stringAdapter.fromJson(reader);
                    if (str == null) {
                        // An explicit JSON null for channel fails at once; a repeated channel key
                        // simply overwrites the earlier value.
                        throw Util.unexpectedNull("channel", "channel", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing channel can only be detected here, once every member has been read.
        if (str == null) {
            throw Util.missingProperty("channel", "channel", reader);
        }
        return new InSubscribeReplyArgs(str, errorCode);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        InSubscribeReplyArgs inSubscribeReplyArgs = (InSubscribeReplyArgs) obj;
        if (inSubscribeReplyArgs == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("channel");
        this.stringAdapter.toJson(writer, inSubscribeReplyArgs.channel);
        writer.name("error");
        // error is written even when null, handed to the ErrorCode adapter as is.
        this.errorAdapter.toJson(writer, inSubscribeReplyArgs.error);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(42, "GeneratedJsonAdapter(InSubscribeReplyArgs)");
    }
}
