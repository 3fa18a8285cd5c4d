/*
 * Holds messageId and the resumed result across two recorded suspension points of a
 * MailSyncRepository coroutine. It resumes the coroutine by calling updateLastSyncTime on the
 * owning repository with this continuation.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.IntCompanionObject;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailMessageFacade", f = "DataMailMessageFacade.kt", l = {135, 135}, m = "messageLastOpenedIdSet")
public final class MessageLastOpenedIdSetContinuation extends ContinuationImpl {
    public long messageId;
    public Object result;
    public final MailSyncRepository this$0;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 2 becomes -2147483646, which tells the re-entered method this is a resumption.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.this$0.updateLastSyncTime(0, 0, this);
    }

    public MessageLastOpenedIdSetContinuation(MailSyncRepository dataMailMessageFacade, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataMailMessageFacade;
    }
}
