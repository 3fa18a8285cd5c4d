/*
 * Builds one of three values lazily as a Function0, chosen by the kind fixed at construction. Kind
 * 1 gets a FileRegistry from a dagger Lazy, and kind 2 gets a drawable from a LoginFragment's
 * context. Any other kind gets a Moshi adapter for Object.
 */
package app.draft.conflict;

import app.attachment.counter.FileRegistry;

import com.squareup.moshi.Moshi;

import login.LoginFragment;

import app.json.adapters.JsonStringJsonAdapter;

import com.squareup.moshi.internal.Util;

public final class ServiceProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public ServiceProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // kind selects which provided value is built from target
        switch (this.kind) {
            case 1:
                return ((FileRegistry) ((dagger.Lazy) this.target).get());
            case 2:
                return ((LoginFragment) this.target).requireContext().getDrawable(2131231047);
            default:
                Moshi moshi = ((JsonStringJsonAdapter) this.target).moshi;
                // getClass() makes a null moshi throw a NullPointerException here, before adapter
                // is called.
                moshi.getClass();
                return moshi.adapter(Object.class, Util.NO_ANNOTATIONS);
        }
    }
}
