/*
 * Predicate on KeyPair whose invoke returns Boolean true only when both the high and low parts
 * equal the two longs fixed at construction.
 */
package app.preview;

import kotlin.jvm.functions.Function1;
import app.util.KeyPair;

public final class KeyMatchPredicate implements Function1 {
    public final long highBits;
    public final long lowBits;

    public KeyMatchPredicate(long keyA, long keyB) {
        this.highBits = keyA;
        this.lowBits = keyB;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyPair keyPair = (KeyPair) obj;
        return Boolean.valueOf(keyPair.high == this.highBits && keyPair.low == this.lowBits);
    }
}
