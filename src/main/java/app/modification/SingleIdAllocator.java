/*
 * Allocates one id against a lazily built shared set of taken ids, then adds the result to that
 * set, so each later call through the same set passes the earlier results as taken.
 */
package app.modification;

import java.util.Set;

import kotlin.Lazy;

import app.draft.conflict.AttachmentIdSource;

import kotlin.jvm.functions.Function0;

public final class SingleIdAllocator implements Function0 {
    public final AttachmentIdSource idAllocator;
    public final Object stateHolder;

    public SingleIdAllocator(AttachmentIdSource idAllocator, Lazy<? extends Set<Long>> stateHolder) {
        this.idAllocator = idAllocator;
        this.stateHolder = stateHolder;
    }

    @Override
    public Object invoke() {
        Set<Long> value = (Set<Long>) ((Lazy) this.stateHolder).getValue();
        long firstFreeIdFromSet = this.idAllocator.firstFreeIdFromSet(value);
        ((Set<Long>) ((Lazy) this.stateHolder).getValue()).add(Long.valueOf(firstFreeIdFromSet));
        return Long.valueOf(firstFreeIdFromSet);
    }
}
