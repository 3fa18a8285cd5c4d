package app.mail.handler;

import java.util.function.Predicate;

import java.util.function.Predicate;

/**
 * Adapts CollectIdsContinuation to java.util.function.Predicate. The and, or and negate methods
 * use the Predicate$_CC default implementations.
 */
public final class PredicateDelegate implements Predicate {
    public final CollectIdsContinuation delegate;

    public PredicateDelegate(CollectIdsContinuation delegate) {
        this.delegate = delegate;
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
        // The delegate's result is cast to Boolean and unboxed. Any other type throws
        // ClassCastException, and null throws NullPointerException.
        return (Boolean) this.delegate.g(obj);
    }
}
