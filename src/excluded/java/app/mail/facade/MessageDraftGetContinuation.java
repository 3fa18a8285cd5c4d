/*
 * Saves accountId, messageId, draftId and draft state for a MailSyncRepository coroutine with four
 * recorded suspension points. It resumes the coroutine by calling getDraft with this object.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.IntCompanionObject;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailMessageFacade", f = "DataMailMessageFacade.kt", l = {720, 722, 722, 723}, m = "messageDraftGet")
public final class MessageDraftGetContinuation extends ContinuationImpl {
    public long accountId;
    public long messageId;
    public Object draftId;
    public Object draftState;
    public Object result;
    public final MailSyncRepository this$0;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags resumption; label 1 becomes -2147483647 and keeps state 1 in its low bits.
        this.label |= IntCompanionObject.MIN_VALUE;
        // The continuation sits third, before a null last argument, so it is not in the trailing
        // position.
        return this.this$0.getDraft(0, 0, this, null);
    }

    public MessageDraftGetContinuation(MailSyncRepository dataMailMessageFacade, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataMailMessageFacade;
    }
}
