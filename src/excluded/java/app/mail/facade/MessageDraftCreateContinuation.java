/*
 * Holds a MessageComposeDataCreateResult plus untyped request and account values through the five
 * suspension points the metadata lists. On every resume it re-enters
 * MailSyncRepository.loadAccountMessages with two nulls and this frame.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.mail.data.MessageComposeDataCreateResult;

@DebugMetadata(m = "messageDraftCreate", c = "net.calrarex.mail.data.facade.mail.DataMailMessageFacade", f = "DataMailMessageFacade.kt", l = {680, 689, 701, 701, 702})
public final class MessageDraftCreateContinuation extends ContinuationImpl {
    public MessageComposeDataCreateResult draft;
    public Object result;
    public int label;
    public Object request;
    public Object account;
    public final MailSyncRepository facade;

    public MessageDraftCreateContinuation(MailSyncRepository mailSyncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.facade = mailSyncRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Top bit on, step kept: label 4 reads -2147483644, so the low bits still say 4.
        this.label |= Integer.MIN_VALUE;
        return this.facade.loadAccountMessages(null, null, this);
    }
}
