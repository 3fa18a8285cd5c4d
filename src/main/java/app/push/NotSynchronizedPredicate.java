/*
 * A Java Predicate over AccountData that accepts accounts whose state is anything other than
 * SYNCHRONIZED. The combinators fall through to Predicate's default behaviour.
 */
package app.push;

import java.util.function.Predicate;

import java.util.function.Predicate;

import app.mail.data.AccountData;
import app.mail.data.AccountState;

public final class NotSynchronizedPredicate implements Predicate {
    @Override
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public boolean test(Object account) {
        // The argument must be an AccountData, or the cast throws. A null state counts as not
        // synchronized because the comparison is by reference.
        AccountState state = ((AccountData) account).state;
        return state != AccountState.SYNCHRONIZED;
    }
}
