/*
 * Wraps a Boolean-returning CursorMappers function as a java.util.function.Predicate. The and,
 * negate and or methods keep the interface defaults.
 */
package settings3;

import java.util.function.Predicate;

import java.util.function.Predicate;

import app.auth2.CursorMappers;

public final class FilterTestPredicate implements Predicate {
    public final CursorMappers matcher;

    public FilterTestPredicate(CursorMappers cursorMappers) {
        this.matcher = cursorMappers;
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
