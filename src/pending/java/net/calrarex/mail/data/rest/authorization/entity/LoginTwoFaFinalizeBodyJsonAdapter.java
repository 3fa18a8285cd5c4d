package net.calrarex.mail.data.rest.authorization.entity;

import formatting.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class LoginTwoFaFinalizeBodyJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Boolean> trustedAdapter;

    @Override
    public final Object a(JsonReader reader) {
        reader.d();
        String sid = null;
        String actionId = null;
        Boolean trusted = null;

        while(reader.j()) {
            // Case numbers follow the options order: sid is 0, action_id is 1 and trusted is 2.
            switch(reader.V(this.options)) {
                case -1:
                    // unknown name: skip it together with its value
                    reader.X();
                    reader.a0();
                    break;
                case 0:
                    sid = this.stringAdapter.a(reader);
                    // A null value throws at once, while a missing key is reported after the loop.
                    // A repeated key keeps its last value.
                    if (sid == null) {
                        throw Util.l("sid", "sid", reader);
                    }
                    break;
                case 1:
                    actionId = this.stringAdapter.a(reader);
                    if (actionId == null) {
                        throw Util.l("actionId", "action_id", reader);
                    }
                    break;
                case 2:
                    // trusted is optional, so an absent or null value leaves it null without an
                    // error.
                    trusted = this.trustedAdapter.a(reader);
                    break;
            }
        }

        reader.f();
        // sid is checked first, so when both fields are missing only sid is reported.
        if (sid == null) {
            throw Util.f("sid", "sid", reader);
        } else if (actionId == null) {
            throw Util.f("actionId", "action_id", reader);
        } else {
            return new LoginTwoFaFinalizeBody(sid, actionId, trusted);
        }
    }

    @Override
    public final void f(JsonWriter writer, Object value_) throws IOException {
        LoginTwoFaFinalizeBody body = (LoginTwoFaFinalizeBody) value_;
        // Writing needs a non-null body. A null body throws before anything is written.
        if (body == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.e();
            writer.r("sid");
            this.stringAdapter.f(writer, body.sid);
            writer.r("action_id");
            this.stringAdapter.f(writer, body.actionId);
            writer.r("trusted");
            this.trustedAdapter.f(writer, body.trusted);
            writer.j();
        }
    }

    @Override
    public final String toString() {
        // 44 is the length of the literal, so keep the two in step.
        return StringFormat.format(44, "GeneratedJsonAdapter(LoginTwoFaFinalizeBody)");
    }

    public LoginTwoFaFinalizeBodyJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.a("sid", "action_id", "trusted");
        EmptySet emptySet = EmptySet.s;
        // One String adapter reads and writes both sid and actionId.
        this.stringAdapter = moshi.b(String.class, emptySet, "sid");
        this.trustedAdapter = moshi.b(Boolean.class, emptySet, "trusted");
    }
}
