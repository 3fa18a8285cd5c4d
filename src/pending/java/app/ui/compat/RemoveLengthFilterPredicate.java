package app.ui.compat;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Lets removeIf drop every LengthFilter. The and, or and negate methods delegate to the j$ default
 * implementations.
 */
public final class RemoveLengthFilterPredicate implements Predicate {
    public final LengthFilterCheck filterCheck;

    public RemoveLengthFilterPredicate(LengthFilterCheck lengthFilterCheck) {
        this.filterCheck = lengthFilterCheck;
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
        return ((Boolean) this.filterCheck.g(obj)).booleanValue();
    }
}
