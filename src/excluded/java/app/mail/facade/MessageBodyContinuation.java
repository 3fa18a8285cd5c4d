/*
 * Frame for a suspended MailSyncRepository call that resumes through streamFolderChanges, passing
 * two zero longs, this frame and a null in that order. It keeps a MessageStateReducer, an account
 * id, a message id and one untyped saved value across four suspension points.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.sync3.MessageStateReducer;

@DebugMetadata(m = "messageBodyGet", c = "net.calrarex.mail.data.facade.mail.DataMailMessageFacade", f = "DataMailMessageFacade.kt", l = {288, 290, 290, 291})
public final class MessageBodyContinuation extends ContinuationImpl {
    public MessageStateReducer body;
    public long accountId;
    public long messageId;
    public int label;
    public Object result;
    public Object savedValue;
    public final MailSyncRepository facade;

    public MessageBodyContinuation(MailSyncRepository mailSyncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.facade = mailSyncRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Example: label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.facade.streamFolderChanges(0L, 0L, this, null);
    }
}
