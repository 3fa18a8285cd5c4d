/*
 * Wraps a Boolean-returning MiscFunction as a java.util.function.Predicate, so it can be used
 * where standard predicates are expected. The and, negate and or methods keep the interface
 * defaults.
 */
package settings3;

import java.util.function.Predicate;

import java.util.function.Predicate;

import app.mail.handler.MiscFunction;

public final class FilterConditionPredicate implements Predicate {
    public final MiscFunction matcher;

    public FilterConditionPredicate(MiscFunction miscFunction) {
        this.matcher = miscFunction;
    }

    @Override
    public final boolean test(Object object) {
        // The function's result is unboxed, so it must return a non-null Boolean.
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
