package app.filter.forward;

import app.db.GroupQueryHelper;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Adapts GroupQueryHelper to Predicate. and, or and negate use the default implementations.
 */
public final class FunctionPredicate implements Predicate {
    public final GroupQueryHelper function;

    public FunctionPredicate(GroupQueryHelper groupQueryHelper) {
        this.function = groupQueryHelper;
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

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // g must return a non-null Boolean; any other result makes this cast or unboxing throw.
        return ((Boolean) this.function.g(obj)).booleanValue();
    }
}
