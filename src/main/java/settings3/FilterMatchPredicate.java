/*
 * Wraps a Boolean-returning FilterPredicates function as a java.util.function.Predicate. The and,
 * negate and or methods keep the interface defaults.
 */
package settings3;

import java.util.function.Predicate;

import java.util.function.Predicate;

import app.auth2.FilterPredicates;

public final class FilterMatchPredicate implements Predicate {
    public final FilterPredicates matcher;

    public FilterMatchPredicate(FilterPredicates filterPredicates) {
        this.matcher = filterPredicates;
    }

    @Override
    public final boolean test(Object object) {
        // The result is unboxed, so the function must return a non-null Boolean for each input.
        return (Boolean) matcher.invoke(object);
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

}
