package app.attachments6;

import java.util.function.Predicate;

import java.util.function.Predicate;

/**
 * Exposes a Function1 as a java.util.function.Predicate. and, negate and or delegate to the j$
 * default helpers.
 */
public final class PredicateAdapter implements Predicate {
    public final kotlin.jvm.functions.Function1 filter;

    public PredicateAdapter(kotlin.jvm.functions.Function1 filter) {
        this.filter = filter;
    }

    @Override // java.util.function.Predicate
    public final Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override // java.util.function.Predicate
    public final Predicate negate() {
        return Predicate.super.negate();
    }

    @Override // java.util.function.Predicate
    public final Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    /**
     * The result of filter.invoke is cast to Boolean and unboxed: null throws NullPointerException, and
     * any other type throws ClassCastException.
     */
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return (Boolean) this.filter.invoke(obj);
    }
}
