package app.push;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import app.mail.data.AccountData;
import app.mail.data.AccountState;

/**
 * The and, negate and or combinators come from the j$ default implementations.
 */
public final class NotSynchronizedPredicate implements Predicate {
    @Override
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public boolean test(Object account) {
        // Input that is not AccountData throws ClassCastException. A null state counts as not
        // synchronized.
        AccountState state = ((AccountData) account).state;
        return state != AccountState.SYNCHRONIZED;
    }
}
