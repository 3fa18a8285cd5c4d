/*
 * Lets an AttachmentActionDispatcher serve as a java.util.function.Predicate, for example as the
 * argument to Collection.removeIf. Each test call forwards to the dispatcher's invoke and unboxes
 * the result.
 */
package app.mail.handler;

import app.attachment.AttachmentActionDispatcher;
import java.util.function.Predicate;

import java.util.function.Predicate;

/**
 * Adapts a function object returning a Boolean to a Predicate.
 */
public final class FunctionPredicate2 implements Predicate {

    public final AttachmentActionDispatcher function;

    public FunctionPredicate2(AttachmentActionDispatcher function) {
        this.function = function;
    }

    /**
     * and, negate and or only forward to the interface defaults, so combined predicates still
     * route through test here.
     */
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
    public final boolean test(Object value) {
        // A non-Boolean result throws ClassCastException, and a null result throws
        // NullPointerException on unboxing.
        return (Boolean) this.function.invoke(value);
    }
}
