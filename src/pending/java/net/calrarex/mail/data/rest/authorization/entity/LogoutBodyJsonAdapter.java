package net.calrarex.mail.data.rest.authorization.entity;

import formatting.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class LogoutBodyJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> loginIdAdapter;

    @Override
    public final Object a(JsonReader reader) {
        reader.d();
        String loginId = null;

        while(reader.j()) {
            // Case 0 is the position of "login_id" in options.
            switch(reader.V(this.options)) {
                case -1:
                    // unknown name: skip it together with its value
                    reader.X();
                    reader.a0();
                    break;
                case 0:
                    loginId = this.loginIdAdapter.a(reader);
                    // A null login_id throws at once, while a missing one is caught after the
                    // loop. A repeated key keeps its last value.
                    if (loginId == null) {
                        throw Util.l("loginId", "login_id", reader);
                    }
                    break;
            }
        }

        reader.f();
        if (loginId == null) {
            throw Util.f("loginId", "login_id", reader);
        } else {
            return new LogoutBody(loginId);
        }
    }

    @Override
    public final void f(JsonWriter writer, Object value_) throws IOException {
        LogoutBody body = (LogoutBody) value_;
        // Writing needs a non-null body. A null body throws before anything is written.
        if (body == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.e();
            writer.r("login_id");
            this.loginIdAdapter.f(writer, body.loginId);
            writer.j();
        }
    }

    @Override
    public final String toString() {
        // 32 is the length of the literal, so keep the two in step.
        return StringFormat.format(32, "GeneratedJsonAdapter(LogoutBody)");
    }

    public LogoutBodyJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.a("login_id");
        this.loginIdAdapter = moshi.b(String.class, EmptySet.s, "loginId");
    }
}
