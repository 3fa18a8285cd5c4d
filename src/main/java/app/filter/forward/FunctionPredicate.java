/*
 * Lets a GroupQueryHelper serve as a java.util.function.Predicate, which ArrayList.removeIf needs
 * in FilterStateReducer; test calls invoke and unboxes its Boolean, and and, negate and or defer
 * to the interface defaults.
 */
package app.filter.forward;

import app.db.GroupQueryHelper;

import java.util.function.Predicate;

import java.util.function.Predicate;

public final class FunctionPredicate implements Predicate {
    public final GroupQueryHelper function;

    public FunctionPredicate(GroupQueryHelper groupQueryHelper) {
        this.function = groupQueryHelper;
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

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // A null or non-Boolean result from invoke fails here with a NullPointerException or a
        // ClassCastException.
        return ((Boolean) this.function.invoke(obj)).booleanValue();
    }
}
