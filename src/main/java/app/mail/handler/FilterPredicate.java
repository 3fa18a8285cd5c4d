/*
 * Adapts DbActionFunction to java.util.function.Predicate; the cast requires the delegate to
 * return a Boolean, and a null result throws NullPointerException on unboxing.
 */
package app.mail.handler;

import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {

    public final DbActionFunction delegate;

    public FilterPredicate(DbActionFunction delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean test(Object obj) {
        return (boolean)delegate.invoke(obj);
    }
}
