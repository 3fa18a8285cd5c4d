/*
 * Stores the locals of the owner's prepareDraftId coroutine, namely the collected ids, the message
 * and the draft id, so that the method can carry on after each suspension.
 */
package app.mail.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Collection;

import core.database.QueryReceiver;

@DebugMetadata(c = "net.calrarex.mail.data.mail.produce.message.MailProduceUpdatableMessageDraft", f = "MailProduceUpdatableMessageDraft.kt", l = {381, 376, 388}, m = "prepareDraftId")
public final class PrepareDraftIdContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public Collection ids;
    public QueryReceiver message;
    public long draftId;
    public final MailProduceUpdatableMessageDraft owner;

    public PrepareDraftIdContinuation(MailProduceUpdatableMessageDraft messageDraft, ContinuationImpl continuation) {
        super(continuation);
        this.owner = messageDraft;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit is set; the rest of state is kept.
        this.state |= 0x80000000;
        // Re-enters prepareDraftId with a null argument and this continuation, and returns its
        // result as is.
        return this.owner.prepareDraftId(null, this);

    }
}
