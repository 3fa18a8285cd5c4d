package settings3;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import app.auth2.CursorMappers;

/**
 * Exposes CursorMappers as a java.util.function.Predicate; and, negate and or come from the
 * desugared j$ default helpers.
 */
public final class FilterTestPredicate implements Predicate {
    public final CursorMappers matcher;

    public FilterTestPredicate(CursorMappers cursorMappers) {
        this.matcher = cursorMappers;
    }

    @Override
    public final boolean test(Object object) {
        // The matcher's result is cast and unboxed, so it must be a non-null Boolean or this
        // throws.
        return (Boolean) matcher.invoke(object);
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

}
