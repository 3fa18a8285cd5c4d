/*
 * Resumes PageCache.putPinnedMessage with this object as the continuation, after setting the sign
 * bit of stateBits. A suspension marker returns as is, and any other value is wrapped in a Result.
 */
package app.cache;

import app.common.Result;
import app.coroutine.internal.Continuation;
import app.coroutine.internal.CoroutineSingletons;
import app.coroutine.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mailbox.persistentcache.DataPersistentCache", f = "DataPersistentCache.kt", l = {124, 125}, m = "putPinnedMessage-0E7RQCE")
 public final class  PutPinnedContinuation extends Continuation {
    public final PageCache owner;

    public Object result;
    public long messageId;
    public int stateBits;

    public PutPinnedContinuation(PageCache owner, Continuation continuation) {
        super(continuation);
        this.owner=owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        // The id argument is 0 on this path. The messageId field is neither read nor written by
        // invokeSuspend.
        Object putResult = owner.putPinnedMessage(0L, this);
        if (putResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return putResult;
        }
        return new Result(putResult);
    }
}
