package net.calrarex.mail.data.rest.push.entity;

import strings.StringFormat;

import C4.D_2;
import C4.H_2;
import C4.r_2;
import C4.w_2;

import E4.c_2;

import d5.v_2;

import java.io.IOException;

/**
 * Reads and writes RetrieveConfigurationBody. Because auth_token is required, a successful read
 * never gives the null authToken that hashCode cannot handle.
 */
public final class RetrieveConfigurationBodyJsonAdapter extends r_2 {
    public final w_2.a_2 options = w_2.a_2.a("auth_token");
    public final r_2<String> stringAdapter;

    public RetrieveConfigurationBodyJsonAdapter(H_2 moshi) {
        this.stringAdapter = moshi.b(String.class, v_2.s, "authToken");
    }

    @Override
    public final Object a(w_2 reader) {
        reader.d();
        String authToken = null;
        while (reader.j()) {
            int index = reader.V(this.options);
            if (index != -1) {
                // Only index 0 exists. A null value for auth_token throws immediately.
                if (index == 0 && (authToken = this.stringAdapter.a(reader)) == null) {
                    throw c_2.l("authToken", "auth_token", reader);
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
        throw c_2.f("authToken", "auth_token", reader);
    }

    @Override
    public final void f(D_2 writer, Object value) throws IOException {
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
