package app.mail.handler;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Presents a StateFunction as a Predicate. The and, or and negate methods use the library's
 * default implementations.
 */
public final class PredicateAdapter implements Predicate {
    public final StateFunction delegate;

    public PredicateAdapter(StateFunction delegate) {
        this.delegate = delegate;
    }

    public final Predicate and(Predicate p0) {
        return Predicate$_CC.$default$and(this, p0);
    }

    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate p0) {
        return Predicate$_CC.$default$or(this, p0);
    }

    @Override
    public final boolean test(Object p0) {
        // Only StateFunction kind 0 returns a Boolean. Any other kind throws ClassCastException
        // here, and a null result would throw NullPointerException.
        return (Boolean) delegate.g(p0);
    }
}
