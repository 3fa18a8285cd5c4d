/*
 * Adapts a Kotlin one-argument function into a java.util.function.Predicate, so it can be passed
 * where a Predicate is expected. The and, negate and or combinators fall through to the interface
 * defaults for every wrapperType, so only test depends on it.
 */
package app.mail.handler;

import java.util.function.Predicate;

import java.util.function.Predicate;

import app.format2.FilterFunction;

// Predicate over one of two functions; wrapperType selects which one test calls.
public final class FilterPredicate2 implements Predicate {

    public final kotlin.jvm.functions.Function1 delegate;
    public final int wrapperType;

    public FilterPredicate2(int wrapperType, kotlin.jvm.functions.Function1 delegate) {
        this.wrapperType = wrapperType;
        this.delegate = delegate;
    }

    @Override
    public final Predicate and(Predicate other) {
        switch (wrapperType) {
            default:
                return Predicate.super.and(other);
        }
    }

    @Override
    public final Predicate negate() {
        switch (wrapperType) {
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public final Predicate or(Predicate other) {
        switch (wrapperType) {
            default:
                return Predicate.super.or(other);
        }
    }

    @Override
    public final boolean test(Object value) {
        // wrapperType 0 requires delegate to be a SwitchDispatcher, and any other value requires a
        // FilterFunction; a mismatch throws ClassCastException, and a null result throws
        // NullPointerException when it is unboxed to boolean.
        switch (wrapperType) {
            case 0:
                return (Boolean) ((SwitchDispatcher) delegate).invoke(value);
            default:
                return (Boolean) ((FilterFunction) delegate).invoke(value);
        }
    }
}
