/*
 * Exposes a LessThanPredicate as a java.util.function.Predicate. test forwards to the wrapped
 * invoke and unboxes the Boolean it returns. and, negate and or use the interface's default
 * combinators.
 */
package app.filter;

import java.util.function.Predicate;

import java.util.function.Predicate;

public final class LongPredicateAdapter implements Predicate {
    public final LessThanPredicate function;

    public LongPredicateAdapter(LessThanPredicate function) {
        this.function = function;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // obj must be a Long, because LessThanPredicate casts it before comparing.
        return ((Boolean) this.function.invoke(obj)).booleanValue();
    }
}
