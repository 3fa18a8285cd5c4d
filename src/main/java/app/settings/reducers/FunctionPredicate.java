/*
 * Adapts a MultiQueryFunction to java.util.function.Predicate for removeIf, unboxing the Boolean
 * its invoke returns; a null or non-Boolean result throws.
 */
package app.settings.reducers;

import app.database.MultiQueryFunction;

import java.util.function.Predicate;

public final class FunctionPredicate implements Predicate {
    public FunctionPredicate(MultiQueryFunction function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        return ((Boolean) this.function.invoke(obj)).booleanValue();
    }

    public final MultiQueryFunction function;
}
