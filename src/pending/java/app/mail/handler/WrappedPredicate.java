package app.mail.handler;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import app.attachments.DataQueryFunction;

/**
 * Adapts a DataQueryFunction to Predicate. Its result must be a non-null Boolean, because test
 * unboxes it.
 */
public final class WrappedPredicate implements Predicate {
    public final DataQueryFunction predicate;
    public WrappedPredicate(DataQueryFunction predicate) {
        this.predicate = predicate;
    }
    /**
     * and, negate and or use the default composition over this wrapper.
     */
    public final Predicate and(Predicate other) {
        return Predicate$_CC.$default$and(this, other);
    }
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }
    public final Predicate or(Predicate other) {
        return Predicate$_CC.$default$or(this, other);
    }
    @Override
    public final boolean test(Object arg) {
        final Object value = predicate.g(arg);

        return ((Boolean)value).booleanValue();
    }
}
