package net.calrarex.mail.data.rest.push.entity;

import strings.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

/**
 * Reads and writes RetrieveConfigurationBody. Because auth_token is required, a successful read
 * never gives the null authToken that hashCode cannot handle.
 */
public final class RetrieveConfigurationBodyJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.a("auth_token");
    public final JsonAdapter<String> stringAdapter;

    public RetrieveConfigurationBodyJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.b(String.class, EmptySet.s, "authToken");
    }

    @Override
    public final Object a(JsonReader reader) {
        reader.d();
        String authToken = null;
        while (reader.j()) {
            int index = reader.V(this.options);
            if (index != -1) {
                // Only index 0 exists. A null value for auth_token throws immediately.
                if (index == 0 && (authToken = this.stringAdapter.a(reader)) == null) {
                    throw Util.l("authToken", "auth_token", reader);
                }
            } else {
                reader.X();
                reader.a0();
            }
        }
        reader.f();
        // An object without auth_token fails here instead of producing a body.
        if (authToken != null) {
            return new RetrieveConfigurationBody(authToken);
        }
        throw Util.f("authToken", "auth_token", reader);
    }

    @Override
    public final void f(JsonWriter writer, Object value) throws IOException {
        RetrieveConfigurationBody retrieveConfigurationBody = (RetrieveConfigurationBody) value;
        if (retrieveConfigurationBody != null) {
            writer.e();
            writer.r("auth_token");
            this.stringAdapter.f(writer, retrieveConfigurationBody.authToken);
            writer.j();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.format(47, "GeneratedJsonAdapter(RetrieveConfigurationBody)");
    }
}
