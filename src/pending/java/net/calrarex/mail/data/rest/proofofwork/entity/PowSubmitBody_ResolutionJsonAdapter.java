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
 * Maps PowSubmitBody.Resolution to an object whose JSON key "args" differs from the property name
 * arguments. The errors report both names.
 */
public final class PowSubmitBody_ResolutionJsonAdapter extends r_2 {
    public final r_2<PowSubmitBody.Resolution.Arguments> argumentsAdapter;
    /**
     * The order sets the indices: algorithm is 0 and args is 1.
     */
    public final w_2.a_2 options = w_2.a_2.a("algorithm", "args");
    public final r_2<String> stringAdapter;

    public PowSubmitBody_ResolutionJsonAdapter(H_2 moshi) {
        v_2 emptySet = v_2.s;
        this.stringAdapter = moshi.b(String.class, emptySet, "algorithm");
        this.argumentsAdapter = moshi.b(PowSubmitBody.Resolution.Arguments.class, emptySet, "arguments");
    }

    @Override
    public final Object a(w_2 reader) {
        reader.d();
        String algorithm = null;
        PowSubmitBody.Resolution.Arguments arguments = null;
        while (reader.j()) {
            int index = reader.V(this.options);
            if (index != -1) {
                if (index != 0) {
                    // A key that is present with a null value throws at once, inside the loop,
                    // instead of leaving the field unset.
                    if (index == 1 && (arguments = this.argumentsAdapter.a(reader)) == null) {
                        throw c_2.l("arguments", "args", reader);
                    }
                } else if ((algorithm = this.stringAdapter.a(reader)) == null) {
                    throw c_2.l("algorithm", "algorithm", reader);
                }
            } else {
                reader.X();
                reader.a0();
            }
        }
        reader.f();
        // Missing keys are reported after the object ends. Algorithm is tested before arguments,
        // so its error wins when both are absent.
        if (algorithm != null) {
            if (arguments != null) {
                return new PowSubmitBody.Resolution(algorithm, arguments);
            }
            throw c_2.f("arguments", "args", reader);
        }
        throw c_2.f("algorithm", "algorithm", reader);
    }

    @Override
    public final void f(D_2 writer, Object value) throws IOException {
        PowSubmitBody.Resolution resolution = (PowSubmitBody.Resolution) value;
        if (resolution != null) {
            writer.e();
            writer.r("algorithm");
            this.stringAdapter.f(writer, resolution.algorithm);
            // Writes "args", not the property name, so the output reads back through the options
            // above.
            writer.r("args");
            this.argumentsAdapter.f(writer, resolution.arguments);
            writer.j();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.format(46, "GeneratedJsonAdapter(PowSubmitBody.Resolution)");
    }
}
