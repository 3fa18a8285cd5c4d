/*
 * Returns a new ColorFlowMap on each call; it is the lazy multi-map behind IndexStore's attachment
 * ids.
 */
package app.store;

import kotlin.jvm.functions.Function0;

import multimap.ColorFlowMap;

public final class LongQueueFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new ColorFlowMap<>();
    }
}
