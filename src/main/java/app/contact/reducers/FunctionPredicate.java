/*
 * Adapts a ContentIdBinder to java.util.function.Predicate so it can drive removeIf, unboxing the
 * Boolean its invoke returns.
 */
package app.contact.reducers;

import app.database.ContentIdBinder;

import java.util.function.Predicate;

public final class FunctionPredicate implements Predicate {
    public FunctionPredicate(ContentIdBinder function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        // invoke must return a non-null Boolean; anything else throws on the cast or on unboxing.
        return ((Boolean) this.function.invoke(obj)).booleanValue();
    }

    public final ContentIdBinder function;
}
