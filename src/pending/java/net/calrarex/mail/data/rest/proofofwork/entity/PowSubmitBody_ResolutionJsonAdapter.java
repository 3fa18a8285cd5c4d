package net.calrarex.mail.data.rest.proofofwork.entity;

import strings.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

/**
 * Maps PowSubmitBody.Resolution to an object whose JSON key "args" differs from the property name
 * arguments. The errors report both names.
 */
public final class PowSubmitBody_ResolutionJsonAdapter extends JsonAdapter {
    public final JsonAdapter<PowSubmitBody.Resolution.Arguments> argumentsAdapter;
    /**
     * The order sets the indices: algorithm is 0 and args is 1.
     */
    public final JsonReader.Options options = JsonReader.Options.a("algorithm", "args");
    public final JsonAdapter<String> stringAdapter;

    public PowSubmitBody_ResolutionJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.s;
        this.stringAdapter = moshi.b(String.class, emptySet, "algorithm");
        this.argumentsAdapter = moshi.b(PowSubmitBody.Resolution.Arguments.class, emptySet, "arguments");
    }

    @Override
    public final Object a(JsonReader reader) {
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
                        throw Util.l("arguments", "args", reader);
                    }
                } else if ((algorithm = this.stringAdapter.a(reader)) == null) {
                    throw Util.l("algorithm", "algorithm", reader);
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
            throw Util.f("arguments", "args", reader);
        }
        throw Util.f("algorithm", "algorithm", reader);
    }

    @Override
    public final void f(JsonWriter writer, Object value) throws IOException {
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
