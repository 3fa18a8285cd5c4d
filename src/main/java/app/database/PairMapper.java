/*
 * Converts a Pair of numbers to a Pair of Long and Byte; every mode takes the same branch.
 */
package app.database;

import kotlin.Pair;
import app.di.ValueJoiningProvider;
import kotlin.jvm.functions.Function1;

public final class PairMapper implements Function1 {
    public final int mode;

    public PairMapper(int i) {
        this.mode = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
            default:
                Pair pair = (Pair) obj;
                // The second value is narrowed through int to byte, which keeps the low eight
                // bits, so 300 becomes 44 and 200 becomes -56.
                return new Pair(Long.valueOf(((Number) pair.getFirst()).longValue()), Byte.valueOf((byte) ((Number) pair.getSecond()).intValue()));
        }
    }
}
