/*
 * Resumes PageCache.perform with this object as the continuation. invokeSuspend records the
 * incoming value, marks stateBits and re-enters owner.perform. A suspension marker passes straight
 * back, and any other outcome is wrapped in a Result.
 */
package app.cache;

import app.common.Result;
import app.coroutine.internal.Continuation;
import app.coroutine.internal.CoroutineSingletons;
import app.coroutine.internal.DebugMetadata;
import app.mutex.MutexLock;

@DebugMetadata(c = "net.calrarex.mail.data.mailbox.persistentcache.DataPersistentCache", f = "DataPersistentCache.kt", l = {200, 192, 192}, m = "perform-0E7RQCE")
public final class PerformContinuation<R> extends Continuation {
    public MutexLock mutex;

    public Object result;
    public int stateBits;

    public Object savedValue;

    public final PageCache owner;

    public PerformContinuation(PageCache owner, Continuation continuation) {
        super(continuation);
        this.owner=owner;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so a
        // stateBits of 1 becomes -2147483647.
        this.stateBits |= Integer.MIN_VALUE;
        Object performResult = owner.perform(null, null, this);
        if (performResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return performResult;
        }
        return new Result(performResult);
    }
}
