/*
 * Adapts an IdentityCallbacks function to java.util.function.Predicate: test casts the function's
 * result to Boolean, and and, negate and or hand off to the interface defaults.
 */
package app.mail.handler;

import java.util.function.Predicate;

import java.util.function.Predicate;

import app.dialog.event.IdentityCallbacks;

public final class FunctionPredicate implements Predicate {
    public final IdentityCallbacks function;

    public FunctionPredicate(IdentityCallbacks identityCallbacks) {
        this.function = identityCallbacks;
    }

    public final Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    public final Predicate negate() {
        return Predicate.super.negate();
    }

    public final Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // A non-Boolean result throws ClassCastException, and a null result throws
        // NullPointerException on unboxing.
        return (Boolean) this.function.invoke(obj);
    }
}
