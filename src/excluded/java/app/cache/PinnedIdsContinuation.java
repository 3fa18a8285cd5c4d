/*
 * Resumes PageCache.getAllPinnedMessageIds. invokeSuspend stores the incoming value, sets the sign
 * bit of stateBits and returns whatever the owner's call returns. Unlike the put and remove
 * continuations, it does no Result wrapping.
 */
package app.cache;

import app.coroutine.internal.Continuation;
import app.coroutine.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mailbox.persistentcache.DataPersistentCache", f = "DataPersistentCache.kt", l = {155}, m = "getAllPinnedMessageIds")
public final class  PinnedIdsContinuation extends Continuation {

    public final PageCache owner;

    public Object result;
    public int stateBits;

    public PinnedIdsContinuation(PageCache owner, Continuation continuation) {
        super(continuation);
        this.owner=owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.getAllPinnedMessageIds(this);
    }
}
