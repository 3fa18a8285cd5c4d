package net.calrarex.mail.data.rest.authorization.entity;

import formatting.StringFormat;

import C4.D_2;
import C4.H_2;
import C4.r_2;
import C4.w_2;

import E4.c_2;

import d5.v_2;

import java.io.IOException;

public final class LoginQaFinalizeBodyJsonAdapter extends r_2 {
    public final w_2.a_2 options;
    public final r_2<String> sidAdapter;

    @Override
    public final Object a(w_2 reader) {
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
                        throw c_2.l("sid", "sid", reader);
                    }
                    break;
            }
        }

        reader.f();
        if (sid == null) {
            throw c_2.f("sid", "sid", reader);
        } else {
            return new LoginQaFinalizeBody(sid);
        }
    }

    @Override
    public final void f(D_2 writer, Object value_) throws IOException {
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

    public LoginQaFinalizeBodyJsonAdapter(H_2 moshi) {
        this.options = w_2.a_2.a("sid");
        this.sidAdapter = moshi.b(String.class, v_2.s, "sid");
    }
}
