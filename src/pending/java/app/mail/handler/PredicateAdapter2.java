package app.mail.handler;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Exposes a SwitchFunction2 as a java.util.function.Predicate. and, or and negate use the library
 * defaults.
 */
public final class PredicateAdapter2 implements Predicate {
    public final SwitchFunction2 inner;

    public PredicateAdapter2(SwitchFunction2 function) {
        this.inner = function;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // The wrapped function must return a Boolean. A null or non-Boolean result throws on the
        // cast or the unboxing.
        return (Boolean) this.inner.g(obj);
    }
}
