package app.filter;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Exposes LessThanPredicate as a Predicate. The and, negate and or methods come from the
 * Predicate$_CC defaults.
 */
public final class LongPredicateAdapter implements Predicate {
    public final LessThanPredicate function;

    public LongPredicateAdapter(LessThanPredicate function) {
        this.function = function;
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

    /**
     * Unboxes the Boolean result, so the input must be a Long, as LessThanPredicate requires.
     */
    @Override
    public final boolean test(Object obj) {
        return ((Boolean) this.function.g(obj)).booleanValue();
    }
}
