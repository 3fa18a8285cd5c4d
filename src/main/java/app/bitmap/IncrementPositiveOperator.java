/*
 * Increments positive ints and leaves zero and negatives unchanged.
 */
package app.bitmap;

import java.util.function.IntUnaryOperator;

import java.util.function.IntUnaryOperator;

public final class IncrementPositiveOperator implements IntUnaryOperator {

    public IncrementPositiveOperator() {
    }

    @Override
    public final int applyAsInt(int n) {
        // 0 stays 0 and -2 stays -2, while 3 becomes 4 and Integer.MAX_VALUE wraps to
        // Integer.MIN_VALUE.
        if (n <= 0) {
            return n;
        }
        return n + 1;
    }

    @Override
    public final IntUnaryOperator compose(IntUnaryOperator intUnaryOperator) {
        return IntUnaryOperator.super.compose(intUnaryOperator);
    }

    @Override
    public final IntUnaryOperator andThen(IntUnaryOperator intUnaryOperator) {
        return IntUnaryOperator.super.andThen(intUnaryOperator);
    }
}
