/*
 * Frame with two suspension points that keeps one MessageBrief while parked. invokeSuspend records
 * the resumed value, marks the frame as resuming and re-enters MailSyncRepository.saveMessage with
 * null and this frame.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.mail.MessageBrief;

@DebugMetadata(m = "messageBriefGet", c = "net.calrarex.mail.data.facade.mail.DataMailMessageFacade", f = "DataMailMessageFacade.kt", l = {669, 669})
public final class MessageBriefGetContinuation extends ContinuationImpl {
    public MessageBrief message;
    public Object result;
    public int label;
    public final MailSyncRepository facade;

    public MessageBriefGetContinuation(MailSyncRepository mailSyncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.facade = mailSyncRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is set, so the step number in the low bits is kept: 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.facade.saveMessage(null, this);
    }
}
