/*
 * Reads and writes CheckAlertBody as a JSON object in which alert is required and user is
 * optional. fromJson scans the keys in any order and skips unknown ones. It fails on a null or
 * absent alert, while a null or absent user just stays null. toJson always writes both keys, alert
 * first, each through its own String adapter.
 */
package net.calrarex.mail.data.rest.authorization.entity;

import strings.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class CheckAlertBodyJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> alertAdapter;
    public final JsonAdapter<String> userAdapter;

    public CheckAlertBodyJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("alert", "user");
        final Class<String> cls = String.class;
        final EmptySet emptySet = EmptySet.INSTANCE;
        // Each field gets its own adapter for the same String type, with that field's name passed
        // in.
        this.alertAdapter = moshi.adapter(cls, emptySet, "alert");
        this.userAdapter = moshi.adapter(String.class, emptySet, "user");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String alert = null;
        String user = null;
        while (reader.hasNext()) {
            final int index = reader.selectName(options);
            switch (index) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    alert = alertAdapter.fromJson(reader);
                    if (alert == null) {
                        throw Util.unexpectedNull("alert", "alert", reader);
                    }
                    break;
                case 1:
                    // There is no null check here. A JSON null and a missing user key both leave
                    // user null, which the constructor accepts, so {"alert":"x"} gives
                    // CheckAlertBody(alert=x, user=null).
                    user = userAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Only alert is checked after the loop, because user is allowed to be absent.
        if (alert == null) {
            throw Util.missingProperty("alert", "alert", reader);
        }
        return new CheckAlertBody(alert, user);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        CheckAlertBody value__ = (CheckAlertBody) value_;
        if (value__ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("alert");
        alertAdapter.toJson(writer, value__.alert);
        writer.name("user");
        // user may be null here and is passed to userAdapter unchanged.
        userAdapter.toJson(writer, value__.user);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(36, "GeneratedJsonAdapter(CheckAlertBody)");
    }
}
