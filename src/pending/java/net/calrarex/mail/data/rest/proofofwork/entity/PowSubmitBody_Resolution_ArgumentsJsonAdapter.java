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
 * Handles the single key "sample_results", which is held as an int array in the sampleResults
 * property.
 */
public final class PowSubmitBody_Resolution_ArgumentsJsonAdapter extends r_2 {
    public final r_2<int[]> intArrayAdapter;
    public final w_2.a_2 options = w_2.a_2.a("sample_results");

    public PowSubmitBody_Resolution_ArgumentsJsonAdapter(H_2 moshi) {
        v_2 emptySet = v_2.s;
        this.intArrayAdapter = moshi.b(int[].class, emptySet, "sampleResults");
    }

    @Override
    public final Object a(w_2 reader) {
        reader.d();
        int[] sampleResults = null;
        while (reader.j()) {
            int index = reader.V(this.options);
            if (index != -1) {
                // A null sample_results throws here, and a missing one throws after the loop. Both
                // cases fail, but with different errors.
                if (index == 0 && (sampleResults = this.intArrayAdapter.a(reader)) == null) {
                    throw c_2.l("sampleResults", "sample_results", reader);
                }
            } else {
                reader.X();
                reader.a0();
            }
        }
        reader.f();
        // Other keys never block the result; only sample_results decides whether Arguments is
        // built.
        if (sampleResults != null) {
            return new PowSubmitBody.Resolution.Arguments(sampleResults);
        }
        throw c_2.f("sampleResults", "sample_results", reader);
    }

    @Override
    public final void f(D_2 writer, Object value) throws IOException {
        PowSubmitBody.Resolution.Arguments arguments = (PowSubmitBody.Resolution.Arguments) value;
        if (arguments != null) {
            writer.e();
            writer.r("sample_results");
            this.intArrayAdapter.f(writer, arguments.sampleResults);
            writer.j();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.format(56, "GeneratedJsonAdapter(PowSubmitBody.Resolution.Arguments)");
    }
}
