/*
 * Wraps a MultiStepQueryBlock as a java.util.function.Predicate, so code such as
 * ArrayList.removeIf can run the block as its test.
 */
package mail.identity;

import app.database.MultiStepQueryBlock;

import java.util.function.Predicate;

import java.util.function.Predicate;

/**
 * Adapts a MultiStepQueryBlock to a Predicate. and, or and negate come from the desugared default
 * methods.
 */
public final class FunctionPredicate implements Predicate {

    public final MultiStepQueryBlock function;

    public FunctionPredicate(MultiStepQueryBlock indexedFunction) {
        this.function = indexedFunction;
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

    @Override
    public final boolean test(Object obj) {
        // The block's return is cast to Boolean and unboxed, so a non-Boolean result throws
        // ClassCastException and a null one throws NullPointerException.
        return ((Boolean) this.function.invoke(obj)).booleanValue();
    }
}
