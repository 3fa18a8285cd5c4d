/*
 * Frame for a suspended count lookup on MailSyncRepository with four suspension points. It keeps
 * an account id and two LongViewModel values, named sourceCount and unreadCount. It resumes
 * through getMessageCount with a zero long and this frame.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.sync3.LongViewModel;

@DebugMetadata(m = "messageCountGet", c = "net.calrarex.mail.data.facade.mail.DataMailMessageFacade", f = "DataMailMessageFacade.kt", l = {141, 143, 143, 144})
public final class MessageCountGetContinuation extends ContinuationImpl {
    public long accountId;
    public Object result;
    public int label;
    public LongViewModel sourceCount;
    public LongViewModel unreadCount;
    public final MailSyncRepository facade;

    public MessageCountGetContinuation(MailSyncRepository mailSyncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.facade = mailSyncRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Example: label 2 becomes -2147483646, and the step 2 stays readable from the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.facade.getMessageCount(0L, this);
    }
}
