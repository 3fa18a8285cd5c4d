/*
 * Returns a new empty ArrayMap on each call; IndexStore uses it lazily for draft mappings.
 */
package app.store;

import kotlin.jvm.functions.Function0;

import androidx.collection.ArrayMap;

public final class LongMapFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new ArrayMap<>();
    }
}
