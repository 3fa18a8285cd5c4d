package net.calrarex.mail.data.rest.authorization.entity;

import formatting.StringFormat;

import C4.D_2;
import C4.H_2;
import C4.r_2;
import C4.w_2;

import E4.c_2;

import d5.v_2;

import java.io.IOException;

public final class RetrieveLogoutReasonEntityJsonAdapter extends r_2 {
    public final w_2.a_2 options;
    public final r_2<Integer> reasonAdapter;

    @Override
    public final Object a(w_2 reader) {
        reader.d();
        // Kept boxed so that a key not seen yet (null) can be told apart from a real 0.
        Integer reason = null;

        while(reader.j()) {
            switch(reader.V(this.options)) {
                case -1:
                    // unknown name: skip it together with its value
                    reader.X();
                    reader.a0();
                    break;
                case 0:
                    reason = this.reasonAdapter.a(reader);
                    // A null reason throws at once, while a missing one is caught after the loop.
                    // A repeated key keeps its last value.
                    if (reason == null) {
                        throw c_2.l("reason", "reason", reader);
                    }
                    break;
            }
        }

        reader.f();
        if (reason == null) {
            throw c_2.f("reason", "reason", reader);
        } else {
            // reason is unboxed only after both null checks, so this line cannot throw
            // NullPointerException.
            return new RetrieveLogoutReasonEntity(reason);
        }
    }

    @Override
    public final void f(D_2 writer, Object value_) throws IOException {
        RetrieveLogoutReasonEntity entity = (RetrieveLogoutReasonEntity) value_;
        if (entity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.e();
            writer.r("reason");
            this.reasonAdapter.f(writer, entity.reason);
            writer.j();
        }
    }

    @Override
    public final String toString() {
        // 48 is the length of the literal, so keep the two in step.
        return StringFormat.format(48, "GeneratedJsonAdapter(RetrieveLogoutReasonEntity)");
    }

    public RetrieveLogoutReasonEntityJsonAdapter(H_2 moshi) {
        this.options = w_2.a_2.a("reason");
        v_2 emptySet = v_2.s;
        this.reasonAdapter = moshi.b(Integer.TYPE, emptySet, "reason");
    }
}
