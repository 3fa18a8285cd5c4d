/*
 * Adapts a CollectIdsContinuation to java.util.function.Predicate: test forwards to the delegate's
 * g, and and, negate and or are composed by Predicate$_CC around test.
 */
package app.mail.handler;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class PredicateDelegate implements Predicate {
    public final CollectIdsContinuation delegate;

    public PredicateDelegate(CollectIdsContinuation delegate) {
        this.delegate = delegate;
    }

    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // A null reply throws NullPointerException on unboxing, and a non-Boolean reply throws
        // ClassCastException.
        return (Boolean) this.delegate.g(obj);
    }
}
