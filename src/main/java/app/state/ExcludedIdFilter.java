/*
 * Answers true for a kotlin.Pair whose first element, narrowed to an int, is not in the given set,
 * and false when it is in the set.
 */
package app.state;

import java.util.LinkedHashSet;

public final class ExcludedIdFilter implements kotlin.jvm.functions.Function1 {
    public final LinkedHashSet excludedIds;

    public ExcludedIdFilter(LinkedHashSet set) {
        this.excludedIds = set;
    }

    @Override
    public final Object invoke(Object p) {
        return Boolean.valueOf(!this.excludedIds.contains(Integer.valueOf(((Number) ((kotlin.Pair) p).getFirst()).intValue())));
    }
}
