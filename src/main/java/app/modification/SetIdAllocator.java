/*
 * Allocates one id for an attachment change. It unites a fixed set of ids in use with the ids
 * recorded under the change's key in a lazily built shared map, then asks the id source for the
 * first free id in that order. The result is recorded under the same key, so later calls for that
 * key count it as taken.
 */
package app.modification;

import java.util.Collection;

import java.util.LinkedHashSet;

import kotlin.Lazy;

import app.draft.conflict.AttachmentIdSource;

import kotlin.jvm.functions.Function0;

import kotlin.collections.builders.SetBuilder;

import multimap.ColorFlowMap;

import kotlin.collections.SetsKt;

public final class SetIdAllocator implements Function0 {
    public final AttachmentIdSource idAllocator;
    public final SetBuilder idSet;
    public final long key;
    public final Object stateHolder;

    public SetIdAllocator(AttachmentIdSource idAllocator, SetBuilder idSet, long key, Lazy<multimap.ColorFlowMap> stateHolder) {
        this.idAllocator = idAllocator;
        this.idSet = idSet;
        this.key = key;
        this.stateHolder = stateHolder;
    }

    @Override
    public Object invoke() {
        ColorFlowMap value = (ColorFlowMap) ((Lazy) this.stateHolder).getValue();
        long key = this.key;
        Collection collection = value.get(key);
        // The union keeps insertion order, with the fixed ids first, and firstFreeIdInOrder
        // receives it in that order.
        LinkedHashSet union = (LinkedHashSet) SetsKt.plus(this.idSet, collection);
        long firstFreeIdInOrder = this.idAllocator.firstFreeIdInOrder(union);
        ((ColorFlowMap) ((Lazy) this.stateHolder).getValue()).put(key, Long.valueOf(firstFreeIdInOrder));
        return Long.valueOf(firstFreeIdInOrder);
    }
}
