package mail.filter.state;

import app.dispatch.ops.DatabaseWriteAction;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Adapts a DatabaseWriteAction to java.util.function.Predicate so it can drive removeIf.
 */
public final class FilterPredicateAdapter implements Predicate {
    public final DatabaseWriteAction function;

    public FilterPredicateAdapter(DatabaseWriteAction function) {
        this.function = function;
    }

    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // The action must return a Boolean. A null fails on unboxing and any other type fails on
        // the cast.
        return ((Boolean) this.function.invoke(obj)).booleanValue();
    }
}
