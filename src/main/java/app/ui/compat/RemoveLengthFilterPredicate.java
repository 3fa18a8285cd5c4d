/*
 * A java.util.function.Predicate that delegates test to a LengthFilterCheck, so removeIf can drop
 * length filters from an InputFilter list. and, negate and or simply use the interface defaults.
 */
package app.ui.compat;

import java.util.function.Predicate;

import java.util.function.Predicate;

public final class RemoveLengthFilterPredicate implements Predicate {
    public final LengthFilterCheck filterCheck;

    public RemoveLengthFilterPredicate(LengthFilterCheck lengthFilterCheck) {
        this.filterCheck = lengthFilterCheck;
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
        // Unboxes the check's Boolean result. An argument that isn't an InputFilter makes the
        // check's cast throw.
        return ((Boolean) this.filterCheck.invoke(obj)).booleanValue();
    }
}
