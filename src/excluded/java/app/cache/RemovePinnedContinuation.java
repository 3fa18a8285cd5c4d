/*
 * Resumes PageCache.removePinnedMessage. invokeSuspend stores the incoming value, sets the sign
 * bit of stateBits and calls the owner with id 0L and this continuation. It returns a suspension
 * marker as is and wraps any other result in a Result.
 */
package app.cache;

import app.common.Result;
import app.coroutine.internal.Continuation;
import app.coroutine.internal.CoroutineSingletons;
import app.coroutine.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mailbox.persistentcache.DataPersistentCache", f = "DataPersistentCache.kt", l = {136, 137}, m = "removePinnedMessage-gIAlu-s")
public final class RemovePinnedContinuation extends Continuation {
    public final PageCache owner;

    public Object result;
    // invokeSuspend neither reads nor writes this field.
    public long messageId;
    public int stateBits;

   public RemovePinnedContinuation(PageCache owner, Continuation continuation) {
        super(continuation);
        this.owner=owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        Object removeResult = owner.removePinnedMessage(0L, this);
        if (removeResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return removeResult;
        }
        return new Result(removeResult);
    }
}
