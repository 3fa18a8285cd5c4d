package app.attachments6;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Exposes a T9.c_2 as a java.util.function.Predicate. and, negate and or delegate to the j$
 * default helpers.
 */
public final class PredicateAdapter implements Predicate {
    public final T9.c_2 filter;

    public PredicateAdapter(T9.c_2 filter) {
        this.filter = filter;
    }

    @Override // java.util.function.Predicate
    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override // java.util.function.Predicate
    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    /**
     * The result of filter.g is cast to Boolean and unboxed: null throws NullPointerException, and
     * any other type throws ClassCastException.
     */
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return (Boolean) this.filter.g(obj);
    }
}
