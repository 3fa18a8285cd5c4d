package net.calrarex.mail.data.rest.proofofwork.entity;

import strings.StringFormat;

import C4.D_2;
import C4.H_2;
import C4.r_2;
import C4.w_2;

import E4.c_2;

import d5.v_2;

import java.io.IOException;

/**
 * Reads and writes PowSubmitBody as a JSON object with the keys "id" and "resolution". Both keys
 * are required when reading and are always written.
 */
public final class PowSubmitBodyJsonAdapter extends r_2 {
    public final r_2<PowSubmitBody.Resolution> resolutionAdapter;

    /**
     * The reader's branch indices follow this array's order: id is 0 and resolution is 1. If the
     * names are reordered, the branches must be reordered to match.
     */
    public final w_2.a_2 options = w_2.a_2.a(new String[] { "id", "resolution" });

    public final r_2<String> stringAdapter;

    public PowSubmitBodyJsonAdapter(H_2 moshi) {
        Class<String> stringClass = String.class;
        v_2 emptySet = v_2.s;
        this.stringAdapter = moshi.b(stringClass, emptySet, "id");
        this.resolutionAdapter = moshi.b(PowSubmitBody.Resolution.class, emptySet, "resolution");
    }

    @Override
    public final Object a(w_2 reader) {
        reader.d();
        PowSubmitBody.Resolution resolution = null;
        String id = null;
        while (reader.j()) {
            int index = reader.V(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        resolution = this.resolutionAdapter.a(reader);
                        if (resolution == null) {
                            throw c_2.l("resolution", "resolution", reader);
                        }
                    }
                } else {
                    id = this.stringAdapter.a(reader);
                    if (id == null) {
                        throw c_2.l("id", "id", reader);
                    }
                }
            } else {
                // Keys not listed in options end up here and are not stored, so extra fields in
                // the input do not fail the read.
                reader.X();
                reader.a0();
            }
        }

        reader.f();
        // Missing keys are checked only after the whole object is read. If both are absent, the
        // error names id because it is tested first.
        if (id == null) {
            throw c_2.f("id", "id", reader);
        } else if (resolution != null) {
            return new PowSubmitBody(id, resolution);
        } else {
            throw c_2.f("resolution", "resolution", reader);
        }
    }

    @Override
    public final void f(D_2 writer, Object value) throws IOException {
        PowSubmitBody body = (PowSubmitBody) value;
        // A null value is rejected here instead of being written as JSON null.
        if (body != null) {
            writer.e();
            writer.r("id");
            this.stringAdapter.f(writer, body.id);
            writer.r("resolution");
            this.resolutionAdapter.f(writer, body.resolution);
            writer.j();
        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public final String toString() {
        return StringFormat.format(35, "GeneratedJsonAdapter(PowSubmitBody)");
    }
}
