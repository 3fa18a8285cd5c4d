package net.calrarex.mail.data.rest.authorization.entity;

import formatting.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class LoginQaFinalizeBodyJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> sidAdapter;

    @Override
    public final Object a(JsonReader reader) {
        reader.d();
        String sid = null;

        while(reader.j()) {
            // Case 0 is the position of "sid" in options.
            switch(reader.V(this.options)) {
                case -1:
                    // unknown name: skip it together with its value
                    reader.X();
                    reader.a0();
                    break;
                case 0:
                    sid = this.sidAdapter.a(reader);
                    // A null sid throws at once, while a missing one is caught after the loop. A
                    // repeated sid keeps its last value.
                    if (sid == null) {
                        throw Util.l("sid", "sid", reader);
                    }
                    break;
            }
        }

        reader.f();
        if (sid == null) {
            throw Util.f("sid", "sid", reader);
        } else {
            return new LoginQaFinalizeBody(sid);
        }
    }

    @Override
    public final void f(JsonWriter writer, Object value_) throws IOException {
        LoginQaFinalizeBody body = (LoginQaFinalizeBody) value_;
        // Writing needs a non-null body. A null body throws before anything is written.
        if (body == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.e();
            writer.r("sid");
            this.sidAdapter.f(writer, body.sid);
            writer.j();
        }
    }

    @Override
    public final String toString() {
        // 41 is the length of the literal, so keep the two in step.
        return StringFormat.format(41, "GeneratedJsonAdapter(LoginQaFinalizeBody)");
    }

    public LoginQaFinalizeBodyJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.a("sid");
        this.sidAdapter = moshi.b(String.class, EmptySet.s, "sid");
    }
}
