/*
 * Adapts a StateFunction to java.util.function.Predicate, so any of its Boolean-returning kinds
 * can be passed where a Predicate is expected. The and, negate and or methods fall back to the
 * interface defaults, which call back into test.
 */
package app.mail.handler;

import java.util.function.Predicate;

import java.util.function.Predicate;

public final class PredicateAdapter implements Predicate {
    public final StateFunction delegate;

    public PredicateAdapter(StateFunction delegate) {
        this.delegate = delegate;
    }

    public final Predicate and(Predicate p0) {
        return Predicate.super.and(p0);
    }

    public final Predicate negate() {
        return Predicate.super.negate();
    }

    public final Predicate or(Predicate p0) {
        return Predicate.super.or(p0);
    }

    @Override
    public final boolean test(Object p0) {
        // The delegate must return a Boolean; a null result throws NullPointerException on
        // unboxing, and any other type throws ClassCastException.
        return (Boolean) delegate.invoke(p0);
    }
}
