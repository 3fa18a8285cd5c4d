/*
 * Casts its arguments to Long and StorageUnit, ignores both and always returns the boxed integer
 * 0.
 */
package app.attachment5;

import app.format2.StorageUnit;

import kotlin.jvm.functions.Function2;

public final class NoOpPairMapper implements Function2 {
    @Override
    public final Object invoke(Object param1, Object param2) {
        ((Long) param1).longValue();
        StorageUnit unit = (StorageUnit) param2;
        return 0;
    }
}
