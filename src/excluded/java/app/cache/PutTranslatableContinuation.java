/*
 * Resumes PageCache.putMessageTranslatableContentData. invokeSuspend stores the incoming value,
 * sets the sign bit of stateBits and re-enters the owner with 0L and nulls in place of its data
 * arguments. A suspension marker passes through unchanged, and any other value is wrapped in a
 * Result.
 */
package app.cache;

import app.common.Result;
import app.coroutine.internal.Continuation;
import app.coroutine.internal.CoroutineSingletons;
import app.coroutine.internal.DebugMetadata;
import app.mail.data.MessageTranslatableContentData;
import translation.model.Language;

import java.util.Set;

@DebugMetadata(c = "net.calrarex.mail.data.mailbox.persistentcache.DataPersistentCache", f = "DataPersistentCache.kt", l = {57, 58}, m = "putMessageTranslatableContentData-hUnOzRk")
       public final  class PutTranslatableContinuation extends Continuation {
     public long accountId;
   public Language contentKey;
    public MessageTranslatableContentData content;
   public Set languages;
     public final PageCache owner;
    public Object result;
    // This field is typed Language despite its name, and contentKey is a Language as well.
    public Language messageId;
    public int stateBits;

    public PutTranslatableContinuation(PageCache owner, Continuation continuation) {
        super(continuation);
        this.owner=owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        Object putResult = owner.putMessageTranslatableContentData(0L, null, null, null, null, this);
        if (putResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return putResult;
        }
        return new Result(putResult);
    }
}
