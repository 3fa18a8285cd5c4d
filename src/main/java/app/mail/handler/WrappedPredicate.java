/*
 * Exposes a DataQueryFunction as a java.util.function.Predicate by invoking it and unboxing the
 * Boolean it returns; a non-Boolean result throws ClassCastException. The and, negate and or
 * methods use the interface defaults.
 */
package app.mail.handler;

import java.util.function.Predicate;

import java.util.function.Predicate;

import app.attachments.DataQueryFunction;

public final class WrappedPredicate implements Predicate {
    public final DataQueryFunction predicate;
    public WrappedPredicate(DataQueryFunction predicate) {
        this.predicate = predicate;
    }
    public final Predicate and(Predicate other) {
        return Predicate.super.and(other);
    }
    public final Predicate negate() {
        return Predicate.super.negate();
    }
    public final Predicate or(Predicate other) {
        return Predicate.super.or(other);
    }
    @Override
    public final boolean test(Object arg) {
        final Object value = predicate.invoke(arg);

        return ((Boolean)value).booleanValue();
    }
}
