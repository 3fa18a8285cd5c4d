/*
 * Adapts a Kotlin one-argument function into a java.util.function.Predicate by unboxing its
 * Boolean result. mode decides how delegate is cast before the call: mode 0 expects a
 * ComposedAction and any other value a FilterFunction. A mismatched delegate throws
 * ClassCastException. The and, negate and or overrides defer to the interface defaults for every
 * mode.
 */
package app.mail.handler;

import java.util.function.Predicate;

import app.format2.FilterFunction;
import app.notification.ComposedAction;

import java.util.function.Predicate;

public final class SwitchPredicate implements Predicate {
    public final kotlin.jvm.functions.Function1 delegate;

    public SwitchPredicate(int mode, kotlin.jvm.functions.Function1 delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    public final int mode;

    public final Predicate and(Predicate other) {
        switch (mode) {
            default:
                return Predicate.super.and(other);
        }
    }

    public final Predicate negate() {
        switch (mode) {
            case 0:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    public final Predicate or(Predicate other) {
        switch (mode) {
            default:
                return Predicate.super.or(other);
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (mode) {
            case 0:
                return ((Boolean) ((ComposedAction) delegate).invoke(obj)).booleanValue();
            default:
                return ((Boolean) ((FilterFunction) delegate).invoke(obj)).booleanValue();
        }
    }
}
