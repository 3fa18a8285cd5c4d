/*
 * Adapts a SwitchFunction2 to java.util.function.Predicate: test passes its argument to the
 * function and unboxes the Boolean it returns, while and, negate and or use the interface's
 * default combinators.
 */
package app.mail.handler;

import java.util.function.Predicate;

import java.util.function.Predicate;

public final class PredicateAdapter2 implements Predicate {
    public final SwitchFunction2 inner;

    public PredicateAdapter2(SwitchFunction2 function) {
        this.inner = function;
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
        // The wrapped function has to return a Boolean. Case 0 of SwitchFunction2, the attachment
        // id check, is the one that does.
        return (Boolean) this.inner.invoke(obj);
    }
}
