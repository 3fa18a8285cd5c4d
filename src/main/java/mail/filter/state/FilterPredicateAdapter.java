/*
 * Wraps a DatabaseWriteAction as a java.util.function.Predicate so it can be given to APIs such as
 * Collection.removeIf. test calls the action and unboxes its result. and, negate and or use the
 * interface defaults.
 */
package mail.filter.state;

import app.dispatch.ops.DatabaseWriteAction;

import java.util.function.Predicate;

import java.util.function.Predicate;

public final class FilterPredicateAdapter implements Predicate {
    public final DatabaseWriteAction function;

    public FilterPredicateAdapter(DatabaseWriteAction function) {
        this.function = function;
    }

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
    public final boolean test(Object obj) {
        // The action must return a non-null Boolean. Any other type throws ClassCastException, and
        // null throws on unboxing.
        return ((Boolean) this.function.invoke(obj)).booleanValue();
    }
}
