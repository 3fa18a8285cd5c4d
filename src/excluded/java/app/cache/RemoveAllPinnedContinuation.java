/*
 * Resumes PageCache.removeAllPinnedMessages, which takes no argument besides this continuation.
 * invokeSuspend stores the incoming value and sets the sign bit of stateBits. It returns a
 * suspension marker unchanged and wraps any other result in a Result.
 */
package app.cache;

import app.common.Result;
import app.coroutine.internal.Continuation;
import app.coroutine.internal.CoroutineSingletons;
import app.coroutine.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mailbox.persistentcache.DataPersistentCache", f = "DataPersistentCache.kt", l = {147, 148}, m = "removeAllPinnedMessages-IoAF18A")
public final class  RemoveAllPinnedContinuation extends Continuation {
    public final PageCache owner;

    public Object result;
    public int stateBits;

   public RemoveAllPinnedContinuation(PageCache owner, Continuation continuation) {
        super(continuation);
        this.owner=owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        Object removeResult = owner.removeAllPinnedMessages(this);
        // This is an identity comparison, so only that exact singleton object counts as suspended.
        if (removeResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return removeResult;
        }
        return new Result(removeResult);
    }
}
