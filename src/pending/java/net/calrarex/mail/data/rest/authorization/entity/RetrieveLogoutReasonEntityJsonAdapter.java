package net.calrarex.mail.data.rest.authorization.entity;

import formatting.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class RetrieveLogoutReasonEntityJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> reasonAdapter;

    @Override
    public final Object a(JsonReader reader) {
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
                        throw Util.l("reason", "reason", reader);
                    }
                    break;
            }
        }

        reader.f();
        if (reason == null) {
            throw Util.f("reason", "reason", reader);
        } else {
            // reason is unboxed only after both null checks, so this line cannot throw
            // NullPointerException.
            return new RetrieveLogoutReasonEntity(reason);
        }
    }

    @Override
    public final void f(JsonWriter writer, Object value_) throws IOException {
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

    public RetrieveLogoutReasonEntityJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.a("reason");
        EmptySet emptySet = EmptySet.s;
        this.reasonAdapter = moshi.b(Integer.TYPE, emptySet, "reason");
    }
}
