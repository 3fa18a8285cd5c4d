/*
 * Keeps accountId, messageData, messageId and a second MailSyncRepository reference across four
 * recorded suspension points of a MailSyncRepository coroutine. It resumes the coroutine by
 * calling loadMessageDetails on this$0.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.IntCompanionObject;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailMessageFacade", f = "DataMailMessageFacade.kt", l = {254, 254, 277, 277}, m = "messageGet")
public final class MessageGetContinuation extends ContinuationImpl {
    public Object accountId;
    public Object messageData;
    public long messageId;
    // Distinct from this$0: this field is plain and mutable, while this$0 is final and set by the
    // constructor.
    public MailSyncRepository messageFacade;
    public Object result;
    public final MailSyncRepository this$0;
    public int label;

    public MessageGetContinuation(MailSyncRepository dataMailMessageFacade, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataMailMessageFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value goes into result.
        this.result = obj;
        // Flags resumption; label 3 becomes -2147483645.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.this$0.loadMessageDetails(null, 0, null, this);
    }
}
