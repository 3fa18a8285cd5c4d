/*
 * A Function1 that reports whether a given Long is strictly below the limit fixed at construction.
 */
package app.filter;

import kotlin.jvm.functions.Function1;

public final class LessThanPredicate implements Function1 {
    public final long limit;

    public LessThanPredicate(long limit) {
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object obj) {
        // For example, with limit 10 the input 9 gives true and 10 gives false.
        return (Long) obj < this.limit;
    }
}
