/*
 * Resumes PageCache.getMessageTranslatableContentData. invokeSuspend stores the incoming value,
 * sets the sign bit of stateBits and re-enters the owner with 0L and nulls for its data arguments.
 * It returns the call's value without Result wrapping.
 */
package app.cache;

import app.coroutine.internal.Continuation;
import app.coroutine.internal.DebugMetadata;
import translation.model.Language;

import java.util.Set;

@DebugMetadata(c = "net.calrarex.mail.data.mailbox.persistentcache.DataPersistentCache", f = "DataPersistentCache.kt", l = {90, 91}, m = "getMessageTranslatableContentData")
public final class TranslatableContentContinuation extends Continuation {
    // accountId, contentKey, languages and messageId mirror the fields of
    // PutTranslatableContinuation. This class uses none of them.
    public long accountId;
    public Language contentKey;
    public Set languages;
    public final PageCache owner;
    public Object result;
    public Language messageId;
    public int stateBits;

    public TranslatableContentContinuation(PageCache owner, Continuation continuation) {
        super(continuation);
        this.owner=owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.getMessageTranslatableContentData(0L, null, null, null, this);
    }
}
