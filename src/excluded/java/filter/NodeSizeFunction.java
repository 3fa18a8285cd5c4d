/*
 * Uses an Evaluator's cost() as its sort key, so updateWeights orders children from cheapest to
 * most costly.
 */
package filter;

import java.util.function.ToIntFunction;

public final class NodeSizeFunction implements ToIntFunction {
    @Override
    public final int applyAsInt(Object obj) {
        return ((Evaluator) obj).cost();
    }
}
