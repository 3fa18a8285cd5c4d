package net.calrarex.mail.data.rest.authorization.entity;

import formatting.StringFormat;

import C4.D_2;
import C4.H_2;
import C4.r_2;
import C4.w_2;

import E4.c_2;

import d5.v_2;

import java.io.IOException;

public final class LoginTwoFaFinalizeBodyJsonAdapter extends r_2 {
    public final w_2.a_2 options;
    public final r_2<String> stringAdapter;
    public final r_2<Boolean> trustedAdapter;

    @Override
    public final Object a(w_2 reader) {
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
                        throw c_2.l("sid", "sid", reader);
                    }
                    break;
                case 1:
                    actionId = this.stringAdapter.a(reader);
                    if (actionId == null) {
                        throw c_2.l("actionId", "action_id", reader);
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
            throw c_2.f("sid", "sid", reader);
        } else if (actionId == null) {
            throw c_2.f("actionId", "action_id", reader);
        } else {
            return new LoginTwoFaFinalizeBody(sid, actionId, trusted);
        }
    }

    @Override
    public final void f(D_2 writer, Object value_) throws IOException {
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

    public LoginTwoFaFinalizeBodyJsonAdapter(H_2 moshi) {
        this.options = w_2.a_2.a("sid", "action_id", "trusted");
        v_2 emptySet = v_2.s;
        // One String adapter reads and writes both sid and actionId.
        this.stringAdapter = moshi.b(String.class, emptySet, "sid");
        this.trustedAdapter = moshi.b(Boolean.class, emptySet, "trusted");
    }
}
