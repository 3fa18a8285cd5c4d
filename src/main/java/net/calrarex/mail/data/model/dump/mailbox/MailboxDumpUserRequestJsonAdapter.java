/*
 * Converts MailboxDumpUserRequest to and from a JSON object keyed type, status, time, marker,
 * arguments and data. Three string properties share one String adapter, time goes through Moshi's
 * long adapter, and arguments and data each get their own JsonString adapter. fromJson collects
 * the six values in any order, requires the first five, and lets data be absent or null. toJson
 * writes all six keys in a fixed order.
 */
package net.calrarex.mail.data.model.dump.mailbox;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import app.json.adapters.JsonString;

import java.io.IOException;

public final class MailboxDumpUserRequestJsonAdapter extends JsonAdapter<MailboxDumpUserRequest> {

    /**
     * Positions 0 to 5 in this list are fromJson's case labels. Reordering keys here without
     * reordering the cases would store values into the wrong properties.
     */
    public final JsonReader.Options options;

    /**
     * One String adapter serves type, status and marker, since all three share the Java type
     * String and carry no qualifiers.
     */
    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Long> longAdapter;

    public final JsonAdapter<JsonString> argumentsAdapter;

    public final JsonAdapter<JsonString> dataAdapter;

    public MailboxDumpUserRequestJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of(
            "type",
            "status",
            "time",
            "marker",
            "arguments",
            "data"
        );
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
        // Long.TYPE is the primitive long class, so this looks up Moshi's built-in long adapter
        // rather than one for the boxed Long.
        this.longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "time");
        this.argumentsAdapter = moshi.adapter(JsonString.class, EmptySet.INSTANCE, "arguments");
        this.dataAdapter = moshi.adapter(JsonString.class, EmptySet.INSTANCE, "data");
    }

    @Override
    public String toString() {
        return StringFormat.buildString(44, "GeneratedJsonAdapter(MailboxDumpUserRequest)");
    }

    @Override
    public MailboxDumpUserRequest fromJson(JsonReader reader) throws IOException {
        // A null local marks a property not yet seen. For data, null is also a legal final value,
        // so data is never checked after the loop.
        String type = null;
        String status = null;
        Long time = null;
        String marker = null;
        JsonString arguments = null;
        JsonString data = null;

        reader.beginObject();
        while (reader.hasNext()) {
            // Key order in the input does not matter. A repeated key overwrites the earlier value,
            // and selectName returning -1 leaves an unknown name unread, so it is skipped first.
            switch (reader.selectName(options)) {
                case -1:
                    // Unknown key: skip the name and its value.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // type, status and marker reject an explicit JSON null as soon as it is read,
                    // before the missing-key checks run.
                    type = stringAdapter.fromJson(reader);
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                    break;
                case 1:
                    status = stringAdapter.fromJson(reader);
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader);
                    }
                    break;
                case 2:
                    time = longAdapter.fromJson(reader);
                    if (time == null) {
                        throw Util.unexpectedNull("time", "time", reader);
                    }
                    break;
                case 3:
                    marker = stringAdapter.fromJson(reader);
                    if (marker == null) {
                        throw Util.unexpectedNull("marker", "marker", reader);
                    }
                    break;
                case 4:
                    arguments = argumentsAdapter.fromJson(reader);
                    if (arguments == null) {
                        throw Util.unexpectedNull("arguments", "arguments", reader);
                    }
                    break;
                case 5:
                    // "data" is optional and may be null.
                    data = dataAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();

        // Checks run in property order, so only the first missing required key is reported. An
        // object with only the five required keys yields a request whose data is null.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader);
        }
        else if (status == null) {
            throw Util.missingProperty("status", "status", reader);
        }
        else if (time == null) {
            throw Util.missingProperty("time", "time", reader);
        }
        else if (marker == null) {
            throw Util.missingProperty("marker", "marker", reader);
        }
        else if (arguments == null) {
            throw Util.missingProperty("arguments", "arguments", reader);
        }
        else {
            // Reached only when all five required properties are set; data is passed as read,
            // possibly null.
            return new MailboxDumpUserRequest(type, status, time, marker, arguments, data);
        }
    }

    @Override
    public void toJson(JsonWriter writer, MailboxDumpUserRequest value) throws IOException {
        // A null request is rejected rather than written as JSON null; wrapping this adapter with
        // nullSafe() writes null values as JSON null instead.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("type");
        stringAdapter.toJson(writer, value.type);
        writer.name("status");
        stringAdapter.toJson(writer, value.status);
        writer.name("time");
        longAdapter.toJson(writer, value.time);
        writer.name("marker");
        stringAdapter.toJson(writer, value.marker);
        writer.name("arguments");
        argumentsAdapter.toJson(writer, value.arguments);
        // The data key is written even when the property is null; the JsonString adapter decides
        // what value appears then.
        writer.name("data");
        dataAdapter.toJson(writer, value.data);
        writer.endObject();
    }

}
