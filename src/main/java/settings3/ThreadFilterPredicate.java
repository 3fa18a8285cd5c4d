/*
 * Adapts a SwitchFunction function object to java.util.function.Predicate. test hands each value
 * to the delegate's invoke, and the and, negate and or overrides only reuse the interface
 * defaults, which are built on test.
 */
package settings3;

import app.mail.handler.SwitchFunction;

import java.util.function.Predicate;

import java.util.function.Predicate;

public final class ThreadFilterPredicate implements Predicate {
    public final SwitchFunction delegate;

    public ThreadFilterPredicate(SwitchFunction predicate) {
        this.delegate = predicate;
    }

    @Override // java.util.function.Predicate
    public final Predicate and(Predicate other) {
        return Predicate.super.and(other);
    }

    @Override // java.util.function.Predicate
    public final Predicate negate() {
        return Predicate.super.negate();
    }

    @Override // java.util.function.Predicate
    public final Predicate or(Predicate other) {
        return Predicate.super.or(other);
    }

    /**
     * The delegate's result is cast to Boolean and unboxed, so the delegate must return a Boolean
     * object.
     */
    @Override // java.util.function.Predicate
    public final boolean test(Object t) {
        return ((Boolean) this.delegate.invoke(t)).booleanValue();
    }
}
